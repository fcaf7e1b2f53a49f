/*
 * Immutable wrapper around a single boolean result value.
 */
package app.records;

public final class BooleanResult {
    public final boolean value;

    public BooleanResult(boolean value) {
        this.value = value;
    }
}
