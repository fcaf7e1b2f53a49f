/*
 * Immutable record of a timed entry: start and end times, a title and description, an all-day
 * flag, optional timestamps and a note.
 */
package app.records;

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

    /**
     * The boxed Long parameters may be null, unlike the primitive times and flag; all values are
     * stored unchanged.
     */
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
}
