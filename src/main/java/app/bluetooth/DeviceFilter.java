/*
 * One device filter: a device ID, a name, service and service-data UUIDs, and connectable and
 * bonded flags. Every field is a reference, so each may be null.
 */
package app.bluetooth;

public final class DeviceFilter {
    public final String deviceId;
    public final String name;
    public final String serviceUuid;
    public final String serviceDataUuid;
    public final Boolean connectable;
    public final Boolean bonded;

    public DeviceFilter(String deviceId, String name, String serviceUuid, String serviceDataUuid, Boolean connectable, Boolean bonded) {
        this.deviceId = deviceId;
        this.name = name;
        this.serviceUuid = serviceUuid;
        this.serviceDataUuid = serviceDataUuid;
        this.connectable = connectable;
        this.bonded = bonded;
    }
}
