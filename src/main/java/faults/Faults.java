package faults;

/** Throws for states the code does not expect. */
public final class Faults {
    private Faults() {
    }

    public static void outOfRange(int index, int limit) {
        throw new IndexOutOfBoundsException("index " + index + ", limit " + limit);
    }

    public static void unexpected() {
        throw new IllegalStateException();
    }
}
