package q5;

/** Argument checks. */
public final class b_2 {
    private b_2() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }
}
