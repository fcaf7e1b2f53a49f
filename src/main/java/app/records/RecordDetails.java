package app.records;

import util.EqualityHelper;

public final class RecordDetails {
    public final String id;
    public final String title;
    public final String source;
    public final boolean enabled;
    public final Long createdAt;
    public final Long updatedAt;
    public final Long deletedAt;
    public final String note;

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

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RecordDetails)) {
            return false;
        }
        RecordDetails other = (RecordDetails) o;
        return EqualityHelper.areEqual(id, other.id)
                && EqualityHelper.areEqual(title, other.title)
                && EqualityHelper.areEqual(source, other.source)
                && EqualityHelper.areEqual(enabled, other.enabled)
                && EqualityHelper.areEqual(createdAt, other.createdAt)
                && EqualityHelper.areEqual(updatedAt, other.updatedAt)
                && EqualityHelper.areEqual(deletedAt, other.deletedAt)
                && EqualityHelper.areEqual(note, other.note);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(id, title, source, enabled, createdAt, updatedAt, deletedAt, note));
    }

    @Override
    public String toString() {
        return "RecordDetails(id=" + id
                + ", title=" + title
                + ", source=" + source
                + ", enabled=" + enabled
                + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt
                + ", deletedAt=" + deletedAt
                + ", note=" + note + ")";
    }
}
