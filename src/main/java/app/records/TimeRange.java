package app.records;

import util.EqualityHelper;

public final class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TimeRange)) {
            return false;
        }
        TimeRange other = (TimeRange) o;
        return EqualityHelper.areEqual(start, other.start)
                && EqualityHelper.areEqual(end, other.end);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(start, end));
    }

    @Override
    public String toString() {
        return "TimeRange(start=" + start
                + ", end=" + end + ")";
    }
}
