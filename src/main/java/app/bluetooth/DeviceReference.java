package app.bluetooth;

import util.EqualityHelper;

public final class DeviceReference {
    public final String deviceId;

    public DeviceReference(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceReference)) {
            return false;
        }
        DeviceReference other = (DeviceReference) o;
        return EqualityHelper.areEqual(deviceId, other.deviceId);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(deviceId));
    }

    @Override
    public String toString() {
        return "DeviceReference(deviceId=" + deviceId + ")";
    }
}
