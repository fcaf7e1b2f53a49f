/*
 * Immutable record of an entry's id, title, source, enabled flag, optional created, updated and
 * deleted timestamps, and note.
 */
package app.records;

public final class RecordDetails {
    public final String id;
    public final String title;
    public final String source;
    public final boolean enabled;
    public final Long createdAt;
    public final Long updatedAt;
    public final Long deletedAt;
    public final String note;

    /**
     * The three Long timestamps may be null, where the primitive enabled flag cannot; values are
     * stored unchanged.
     */
    public RecordDetails(String id, String title, String source, boolean enabled, Long createdAt, Long updatedAt, Long deletedAt, String note) {
        this.id = id;
        this.title = title;
        this.source = source;
        this.enabled = enabled;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
        this.note = note;
    }
}
