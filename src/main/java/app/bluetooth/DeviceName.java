/*
 * Pairs a device ID with a name; both may be null.
 */
package app.bluetooth;

public final class DeviceName {
    public final String deviceId;
    public final String name;

    public DeviceName(String deviceId, String name) {
        this.deviceId = deviceId;
        this.name = name;
    }
}
