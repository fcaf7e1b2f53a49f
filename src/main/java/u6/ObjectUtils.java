package u6;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Null-safe equals. */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
