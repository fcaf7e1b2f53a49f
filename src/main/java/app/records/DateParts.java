/*
 * Immutable set of year, month, day and hour values, each held as a long and stored exactly as
 * given.
 */
package app.records;

public final class DateParts {
    public final long year;
    public final long month;
    public final long day;
    public final long hour;

    public DateParts(long year, long month, long day, long hour) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
    }
}
