/*
 * Holds lists of added and removed services for one device ID, both stored as given.
 */
package app.bluetooth;

import java.util.List;

public final class ServiceUpdate {
    public final String deviceId;
    public final List added;
    public final List removed;

    public ServiceUpdate(String deviceId, List added, List removed) {
        this.deviceId = deviceId;
        this.added = added;
        this.removed = removed;
    }
}
