package c3;

/** The same equality as util.EqualityHelper under the names its callers use. */
public final class EqualityHelper {
    private EqualityHelper() {
    }

    public static boolean equal(Object a, Object b) {
        return c0.e_2.n(a, b);
    }

    public static int hash(Object value) {
        return c0.e_2.o(value);
    }
}
