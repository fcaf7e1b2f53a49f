/*
 * Immutable record of a measured entry: start and end times, a title, an all-day flag, optional
 * timestamps, an amount and a note.
 */
package app.records;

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

    /**
     * The boxed Long and Double parameters may be null, unlike the primitive times and flag; all
     * values are stored unchanged.
     */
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
}
