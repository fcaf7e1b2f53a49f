package app.bluetooth;

import java.util.List;

import util.EqualityHelper;

public final class DeviceServices {
    public final String deviceId;
    public final List services;

    public DeviceServices(String deviceId, List services) {
        this.deviceId = deviceId;
        this.services = services;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceServices)) {
            return false;
        }
        DeviceServices other = (DeviceServices) o;
        return EqualityHelper.areEqual(deviceId, other.deviceId)
                && EqualityHelper.areEqual(services, other.services);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(deviceId, services));
    }

    @Override
    public String toString() {
        return "DeviceServices(deviceId=" + deviceId
                + ", services=" + services + ")";
    }
}
