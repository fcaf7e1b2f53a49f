package app.records;

import java.util.List;

import util.EqualityHelper;

public final class TimedRecordList {
    public final List records;

    public TimedRecordList(List records) {
        this.records = records;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TimedRecordList)) {
            return false;
        }
        TimedRecordList other = (TimedRecordList) o;
        return EqualityHelper.areEqual(records, other.records);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(records));
    }

    @Override
    public String toString() {
        return "TimedRecordList(records=" + records + ")";
    }
}
