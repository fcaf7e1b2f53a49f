package app.bluetooth;

import util.EqualityHelper;

public final class ScanOptions {
    public final ScanFlags flags;

    public ScanOptions(ScanFlags flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ScanOptions)) {
            return false;
        }
        ScanOptions other = (ScanOptions) o;
        return EqualityHelper.areEqual(flags, other.flags);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(flags));
    }

    @Override
    public String toString() {
        return "ScanOptions(flags=" + flags + ")";
    }
}
