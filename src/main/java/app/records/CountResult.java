/*
 * Immutable wrapper around a single long count result.
 */
package app.records;

public final class CountResult {
    public final long count;

    public CountResult(long count) {
        this.count = count;
    }
}
