package app.bluetooth;

import util.EqualityHelper;

public final class TimeoutOptions {
    public final Long timeout;

    public TimeoutOptions(Long timeout) {
        this.timeout = timeout;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TimeoutOptions)) {
            return false;
        }
        TimeoutOptions other = (TimeoutOptions) o;
        return EqualityHelper.areEqual(timeout, other.timeout);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(timeout));
    }

    @Override
    public String toString() {
        return "TimeoutOptions(timeout=" + timeout + ")";
    }
}
