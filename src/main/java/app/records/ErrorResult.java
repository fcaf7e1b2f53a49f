/*
 * Immutable wrapper carrying one error message string.
 */
package app.records;

public final class ErrorResult {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }
}
