/*
 * areEqual never calls equals on a null first argument, which therefore equals only null;
 * throwUninitialized always throws, naming the property in its message.
 */
package util;

/** Null-safe comparison and the lateinit check. */
public final class Preconditions {
    private Preconditions() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
