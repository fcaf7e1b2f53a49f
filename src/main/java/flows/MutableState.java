package flows;

import sentinels.Sentinels;
import util.Preconditions;

/** A value that changes only by compareAndSet, which compares with equals. NULL_VALUE means null. */
public final class MutableState {
    private Object value;

    MutableState(Object value) {
        this.value = value;
    }

    public synchronized Object current() {
        return value;
    }

    public synchronized boolean compareAndSet(Object expected, Object update) {
        if (!Preconditions.areEqual(value, expected == Sentinels.NULL_VALUE ? null : expected)) {
            return false;
        }
        value = update == Sentinels.NULL_VALUE ? null : update;
        return true;
    }
}
