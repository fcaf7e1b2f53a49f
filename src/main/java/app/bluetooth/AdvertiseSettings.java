package app.bluetooth;

import java.util.List;

import util.EqualityHelper;

public final class AdvertiseSettings {
    public final Boolean connectable;
    public final AdvertiseMode mode;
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

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdvertiseSettings)) {
            return false;
        }
        AdvertiseSettings other = (AdvertiseSettings) o;
        return EqualityHelper.areEqual(connectable, other.connectable)
                && EqualityHelper.areEqual(mode, other.mode)
                && EqualityHelper.areEqual(timeout, other.timeout)
                && EqualityHelper.areEqual(serviceUuids, other.serviceUuids)
                && EqualityHelper.areEqual(txPower, other.txPower)
                && EqualityHelper.areEqual(phy, other.phy)
                && EqualityHelper.areEqual(includeName, other.includeName);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(connectable, mode, timeout, serviceUuids, txPower, phy, includeName));
    }

    @Override
    public String toString() {
        return "AdvertiseSettings(connectable=" + connectable
                + ", mode=" + mode
                + ", timeout=" + timeout
                + ", serviceUuids=" + serviceUuids
                + ", txPower=" + txPower
                + ", phy=" + phy
                + ", includeName=" + includeName + ")";
    }
}
