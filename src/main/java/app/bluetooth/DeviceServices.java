/*
 * Pairs a device ID with its list of services, both stored unchanged.
 */
package app.bluetooth;

import java.util.List;

public final class DeviceServices {
    public final String deviceId;
    public final List services;

    public DeviceServices(String deviceId, List services) {
        this.deviceId = deviceId;
        this.services = services;
    }
}
