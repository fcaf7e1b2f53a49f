/*
 * Immutable wrapper around a single text result.
 */
package app.records;

public final class TextResult {
    public final String text;

    public TextResult(String text) {
        this.text = text;
    }
}
