/*
 * Always throws IllegalArgumentException with the given message, so fail never returns.
 */
package util;

public final class Errors {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
