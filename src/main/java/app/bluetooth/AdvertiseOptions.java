/*
 * Groups advertise settings, a transmit-power flag and optional scan-response options; each field
 * is a reference and may be null.
 */
package app.bluetooth;

public final class AdvertiseOptions {
    public final AdvertiseSettings settings;
    public final Boolean includeTxPower;
    public final ScanResponseOptions scanResponse;

    /** The codec carries no scan-response options; those stay null. */
    public AdvertiseOptions(AdvertiseSettings settings, Boolean includeTxPower) {
        this(settings, includeTxPower, null);
    }

    /**
     * Stores all three values unchanged; the two-argument constructor delegates here.
     */
    public AdvertiseOptions(AdvertiseSettings settings, Boolean includeTxPower, ScanResponseOptions scanResponse) {
        this.settings = settings;
        this.includeTxPower = includeTxPower;
        this.scanResponse = scanResponse;
    }
}
