package app.records;

import util.EqualityHelper;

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

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DateParts)) {
            return false;
        }
        DateParts other = (DateParts) o;
        return EqualityHelper.areEqual(year, other.year)
                && EqualityHelper.areEqual(month, other.month)
                && EqualityHelper.areEqual(day, other.day)
                && EqualityHelper.areEqual(hour, other.hour);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(year, month, day, hour));
    }

    @Override
    public String toString() {
        return "DateParts(year=" + year
                + ", month=" + month
                + ", day=" + day
                + ", hour=" + hour + ")";
    }
}
