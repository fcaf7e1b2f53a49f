/*
 * Carries advertising settings as received; the mode, transmit power and PHY are wire enums, and
 * every field is boxed or a reference, so any may be null when unset.
 */
package app.bluetooth;

import java.util.List;

public final class AdvertiseSettings {
    public final Boolean connectable;
    public final AdvertiseMode mode;
    /**
     * Boxed, so the timeout can be null.
     */
    public final Long timeout;
    public final List serviceUuids;
    public final AdvertiseTxPower txPower;
    public final AdvertisePhy phy;
    public final Boolean includeName;

    public AdvertiseSettings(Boolean connectable, AdvertiseMode mode, Long timeout, List serviceUuids, AdvertiseTxPower txPower, AdvertisePhy phy, Boolean includeName) {
        this.connectable = connectable;
        this.mode = mode;
        this.timeout = timeout;
        this.serviceUuids = serviceUuids;
        this.txPower = txPower;
        this.phy = phy;
        this.includeName = includeName;
    }
}
