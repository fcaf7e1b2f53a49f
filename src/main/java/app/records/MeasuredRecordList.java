package app.records;

import java.util.List;

import util.EqualityHelper;

public final class MeasuredRecordList {
    public final List records;

    public MeasuredRecordList(List records) {
        this.records = records;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MeasuredRecordList)) {
            return false;
        }
        MeasuredRecordList other = (MeasuredRecordList) o;
        return EqualityHelper.areEqual(records, other.records);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(records));
    }

    @Override
    public String toString() {
        return "MeasuredRecordList(records=" + records + ")";
    }
}
