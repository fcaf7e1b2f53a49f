/*
 * Forwards to Preconditions.areEqual: equal when both are null or a.equals(b).
 */
package text;

public final class Equality {
    public static boolean matches(Object a, Object b) {
        return util.Preconditions.areEqual(a, b);
    }
}
