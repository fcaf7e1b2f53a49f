package app.bluetooth;

import util.EqualityHelper;

public final class ScanFlags {
    public final Boolean allowDuplicates;
    public final Boolean legacyOnly;

    public ScanFlags(Boolean allowDuplicates, Boolean legacyOnly) {
        this.allowDuplicates = allowDuplicates;
        this.legacyOnly = legacyOnly;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ScanFlags)) {
            return false;
        }
        ScanFlags other = (ScanFlags) o;
        return EqualityHelper.areEqual(allowDuplicates, other.allowDuplicates)
                && EqualityHelper.areEqual(legacyOnly, other.legacyOnly);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(allowDuplicates, legacyOnly));
    }

    @Override
    public String toString() {
        return "ScanFlags(allowDuplicates=" + allowDuplicates
                + ", legacyOnly=" + legacyOnly + ")";
    }
}
