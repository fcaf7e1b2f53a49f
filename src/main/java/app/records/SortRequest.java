/*
 * Immutable wrapper holding one SortOrder choice.
 */
package app.records;

public final class SortRequest {
    public final SortOrder order;

    public SortRequest(SortOrder order) {
        this.order = order;
    }
}
