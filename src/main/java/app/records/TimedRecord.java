package app.records;

import util.EqualityHelper;

public final class TimedRecord {
    public final long startTime;
    public final long endTime;
    public final String title;
    public final String description;
    public final boolean allDay;
    public final Long createdAt;
    public final Long updatedAt;
    public final Long reminderAt;
    public final String note;

    public TimedRecord(long startTime, long endTime, String title, String description, boolean allDay, Long createdAt, Long updatedAt, Long reminderAt, String note) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.description = description;
        this.allDay = allDay;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.reminderAt = reminderAt;
        this.note = note;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TimedRecord)) {
            return false;
        }
        TimedRecord other = (TimedRecord) o;
        return EqualityHelper.areEqual(startTime, other.startTime)
                && EqualityHelper.areEqual(endTime, other.endTime)
                && EqualityHelper.areEqual(title, other.title)
                && EqualityHelper.areEqual(description, other.description)
                && EqualityHelper.areEqual(allDay, other.allDay)
                && EqualityHelper.areEqual(createdAt, other.createdAt)
                && EqualityHelper.areEqual(updatedAt, other.updatedAt)
                && EqualityHelper.areEqual(reminderAt, other.reminderAt)
                && EqualityHelper.areEqual(note, other.note);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(startTime, endTime, title, description, allDay, createdAt, updatedAt, reminderAt, note));
    }

    @Override
    public String toString() {
        return "TimedRecord(startTime=" + startTime
                + ", endTime=" + endTime
                + ", title=" + title
                + ", description=" + description
                + ", allDay=" + allDay
                + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt
                + ", reminderAt=" + reminderAt
                + ", note=" + note + ")";
    }
}
