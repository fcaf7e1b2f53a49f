package app.bluetooth;

import util.EqualityHelper;

public final class DeviceName {
    public final String deviceId;
    public final String name;

    public DeviceName(String deviceId, String name) {
        this.deviceId = deviceId;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceName)) {
            return false;
        }
        DeviceName other = (DeviceName) o;
        return EqualityHelper.areEqual(deviceId, other.deviceId)
                && EqualityHelper.areEqual(name, other.name);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(deviceId, name));
    }

    @Override
    public String toString() {
        return "DeviceName(deviceId=" + deviceId
                + ", name=" + name + ")";
    }
}
