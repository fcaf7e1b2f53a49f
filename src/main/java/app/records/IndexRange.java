/*
 * Immutable start and end pair of long indices.
 */
package app.records;

public final class IndexRange {
    public final long start;
    public final long end;

    public IndexRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
