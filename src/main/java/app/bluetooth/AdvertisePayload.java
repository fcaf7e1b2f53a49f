/*
 * Holds the four lists of one advertising payload (service UUIDs, service data, manufacturer data
 * and solicited UUIDs), each stored as given and possibly null.
 */
package app.bluetooth;

import java.util.List;

public final class AdvertisePayload {
    public final List serviceUuids;
    public final List serviceData;
    public final List manufacturerData;
    public final List solicitedUuids;

    public AdvertisePayload(List serviceUuids, List serviceData, List manufacturerData, List solicitedUuids) {
        this.serviceUuids = serviceUuids;
        this.serviceData = serviceData;
        this.manufacturerData = manufacturerData;
        this.solicitedUuids = solicitedUuids;
    }
}
