package app.records;

import util.EqualityHelper;

public final class SortRequest {
    public final SortOrder order;

    public SortRequest(SortOrder order) {
        this.order = order;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SortRequest)) {
            return false;
        }
        SortRequest other = (SortRequest) o;
        return EqualityHelper.areEqual(order, other.order);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(order));
    }

    @Override
    public String toString() {
        return "SortRequest(order=" + order + ")";
    }
}
