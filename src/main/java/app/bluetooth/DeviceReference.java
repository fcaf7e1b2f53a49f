/*
 * Wraps one device ID string, stored as given.
 */
package app.bluetooth;

public final class DeviceReference {
    public final String deviceId;

    public DeviceReference(String deviceId) {
        this.deviceId = deviceId;
    }
}
