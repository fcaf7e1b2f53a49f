package app.records;

import util.EqualityHelper;

public final class BooleanResult {
    public final boolean value;

    public BooleanResult(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BooleanResult)) {
            return false;
        }
        BooleanResult other = (BooleanResult) o;
        return EqualityHelper.areEqual(value, other.value);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(value));
    }

    @Override
    public String toString() {
        return "BooleanResult(value=" + value + ")";
    }
}
