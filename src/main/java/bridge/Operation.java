/*
 * Immutable wrapper around a single integer operation code.
 */
package bridge;

public final class Operation {
    public final int code;

    public Operation(int code) {
        this.code = code;
    }
}
