package util;

/** Equality for the data classes: null-safe, arrays and lists by content. */
public final class EqualityHelper {
    private EqualityHelper() {
    }

    public static boolean areEqual(Object a, Object b) {
        return c0.e_2.n(a, b);
    }

    public static int hashOf(Object value) {
        return c0.e_2.o(value);
    }
}
