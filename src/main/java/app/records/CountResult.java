package app.records;

import util.EqualityHelper;

public final class CountResult {
    public final long count;

    public CountResult(long count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CountResult)) {
            return false;
        }
        CountResult other = (CountResult) o;
        return EqualityHelper.areEqual(count, other.count);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(count));
    }

    @Override
    public String toString() {
        return "CountResult(count=" + count + ")";
    }
}
