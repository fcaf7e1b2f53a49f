/*
 * Wraps the list of filters as a single value.
 */
package app.bluetooth;

import java.util.List;

public final class DeviceFilterList {
    public final List filters;

    public DeviceFilterList(List filters) {
        this.filters = filters;
    }
}
