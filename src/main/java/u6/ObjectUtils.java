/*
 * Forwards to Preconditions.areEqual, so two nulls count as equal.
 */
package u6;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Null-safe equals. */
    public static boolean equal(Object a, Object b) {
        return util.Preconditions.areEqual(a, b);
    }
}
