/*
 * Throws IllegalStateException, with no message, whenever the given condition is false.
 */
package checks;

public final class Checks {
    public static void checkState(boolean valid) {
        if (!valid) {
            throw new IllegalStateException();
        }
    }
}
