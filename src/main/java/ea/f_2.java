package ea;

/** Error outlets for states the code does not expect. */
public final class f_2 {
    private f_2() {
    }

    /** Throws IllegalStateException with the message. */
    public static void n(String message) {
        throw new IllegalStateException(message);
    }

    /** Reached only by a branch that no enum constant takes. */
    public static void l() {
        throw new IllegalStateException();
    }
}
