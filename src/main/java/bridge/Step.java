/*
 * Immutable wrapper around a single integer step code.
 */
package bridge;

public final class Step {
    public final int code;

    public Step(int code) {
        this.code = code;
    }
}
