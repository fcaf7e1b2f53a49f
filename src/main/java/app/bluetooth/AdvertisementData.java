/*
 * Holds one advertisement's fields as received; every field is a reference type, so any may be
 * null, and the constructor stores them unchanged.
 */
package app.bluetooth;

import java.util.List;
import java.util.Map;

public final class AdvertisementData {
    public final String deviceId;
    public final String localName;
    public final Boolean connectable;
    public final Long txPowerLevel;
    public final List serviceUuids;
    /**
     * Service data is a map, while manufacturer data stays a list.
     */
    public final Map serviceData;
    public final List manufacturerData;
    public final Long appearance;
    public final Long rssi;
    /**
     * Boxed like the other flags, so it can be null.
     */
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
}
