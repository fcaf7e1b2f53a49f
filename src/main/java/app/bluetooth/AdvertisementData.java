package app.bluetooth;

import java.util.List;
import java.util.Map;

import util.EqualityHelper;

public final class AdvertisementData {
    public final String deviceId;
    public final String localName;
    public final Boolean connectable;
    public final Long txPowerLevel;
    public final List serviceUuids;
    public final Map serviceData;
    public final List manufacturerData;
    public final Long appearance;
    public final Long rssi;
    public final Boolean includeTxPower;

    public AdvertisementData(String deviceId, String localName, Boolean connectable, Long txPowerLevel, List serviceUuids, Map serviceData, List manufacturerData, Long appearance, Long rssi, Boolean includeTxPower) {
        this.deviceId = deviceId;
        this.localName = localName;
        this.connectable = connectable;
        this.txPowerLevel = txPowerLevel;
        this.serviceUuids = serviceUuids;
        this.serviceData = serviceData;
        this.manufacturerData = manufacturerData;
        this.appearance = appearance;
        this.rssi = rssi;
        this.includeTxPower = includeTxPower;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdvertisementData)) {
            return false;
        }
        AdvertisementData other = (AdvertisementData) o;
        return EqualityHelper.areEqual(deviceId, other.deviceId)
                && EqualityHelper.areEqual(localName, other.localName)
                && EqualityHelper.areEqual(connectable, other.connectable)
                && EqualityHelper.areEqual(txPowerLevel, other.txPowerLevel)
                && EqualityHelper.areEqual(serviceUuids, other.serviceUuids)
                && EqualityHelper.areEqual(serviceData, other.serviceData)
                && EqualityHelper.areEqual(manufacturerData, other.manufacturerData)
                && EqualityHelper.areEqual(appearance, other.appearance)
                && EqualityHelper.areEqual(rssi, other.rssi)
                && EqualityHelper.areEqual(includeTxPower, other.includeTxPower);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(deviceId, localName, connectable, txPowerLevel, serviceUuids, serviceData, manufacturerData, appearance, rssi, includeTxPower));
    }

    @Override
    public String toString() {
        return "AdvertisementData(deviceId=" + deviceId
                + ", localName=" + localName
                + ", connectable=" + connectable
                + ", txPowerLevel=" + txPowerLevel
                + ", serviceUuids=" + serviceUuids
                + ", serviceData=" + serviceData
                + ", manufacturerData=" + manufacturerData
                + ", appearance=" + appearance
                + ", rssi=" + rssi
                + ", includeTxPower=" + includeTxPower + ")";
    }
}
