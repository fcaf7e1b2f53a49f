package app.bluetooth;

import util.EqualityHelper;

public final class AdvertiseOptions {
    public final AdvertiseSettings settings;
    public final Boolean includeTxPower;
    public final ScanResponseOptions scanResponse;

    /** The codec carries no scan-response options; those stay null. */
    public AdvertiseOptions(AdvertiseSettings settings, Boolean includeTxPower) {
        this(settings, includeTxPower, null);
    }

    public AdvertiseOptions(AdvertiseSettings settings, Boolean includeTxPower, ScanResponseOptions scanResponse) {
        this.settings = settings;
        this.includeTxPower = includeTxPower;
        this.scanResponse = scanResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdvertiseOptions)) {
            return false;
        }
        AdvertiseOptions other = (AdvertiseOptions) o;
        return EqualityHelper.areEqual(settings, other.settings)
                && EqualityHelper.areEqual(includeTxPower, other.includeTxPower)
                && EqualityHelper.areEqual(scanResponse, other.scanResponse);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(settings, includeTxPower, scanResponse));
    }

    @Override
    public String toString() {
        return "AdvertiseOptions(settings=" + settings
                + ", includeTxPower=" + includeTxPower
                + ", scanResponse=" + scanResponse + ")";
    }
}
