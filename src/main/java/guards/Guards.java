/*
 * Throws IllegalStateException without a message; the class cannot be instantiated.
 */
package guards;

public final class Guards {
    private Guards() {
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }
}
