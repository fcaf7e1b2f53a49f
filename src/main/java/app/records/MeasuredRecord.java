package app.records;

import util.EqualityHelper;

public final class MeasuredRecord {
    public final long startTime;
    public final long endTime;
    public final String title;
    public final boolean allDay;
    public final Long createdAt;
    public final Long updatedAt;
    public final Long reminderAt;
    public final Double amount;
    public final String note;

    public MeasuredRecord(long startTime, long endTime, String title, boolean allDay, Long createdAt, Long updatedAt, Long reminderAt, Double amount, String note) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.allDay = allDay;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.reminderAt = reminderAt;
        this.amount = amount;
        this.note = note;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MeasuredRecord)) {
            return false;
        }
        MeasuredRecord other = (MeasuredRecord) o;
        return EqualityHelper.areEqual(startTime, other.startTime)
                && EqualityHelper.areEqual(endTime, other.endTime)
                && EqualityHelper.areEqual(title, other.title)
                && EqualityHelper.areEqual(allDay, other.allDay)
                && EqualityHelper.areEqual(createdAt, other.createdAt)
                && EqualityHelper.areEqual(updatedAt, other.updatedAt)
                && EqualityHelper.areEqual(reminderAt, other.reminderAt)
                && EqualityHelper.areEqual(amount, other.amount)
                && EqualityHelper.areEqual(note, other.note);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(startTime, endTime, title, allDay, createdAt, updatedAt, reminderAt, amount, note));
    }

    @Override
    public String toString() {
        return "MeasuredRecord(startTime=" + startTime
                + ", endTime=" + endTime
                + ", title=" + title
                + ", allDay=" + allDay
                + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt
                + ", reminderAt=" + reminderAt
                + ", amount=" + amount
                + ", note=" + note + ")";
    }
}
