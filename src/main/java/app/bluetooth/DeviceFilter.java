package app.bluetooth;

import util.EqualityHelper;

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

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceFilter)) {
            return false;
        }
        DeviceFilter other = (DeviceFilter) o;
        return EqualityHelper.areEqual(deviceId, other.deviceId)
                && EqualityHelper.areEqual(name, other.name)
                && EqualityHelper.areEqual(serviceUuid, other.serviceUuid)
                && EqualityHelper.areEqual(serviceDataUuid, other.serviceDataUuid)
                && EqualityHelper.areEqual(connectable, other.connectable)
                && EqualityHelper.areEqual(bonded, other.bonded);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(deviceId, name, serviceUuid, serviceDataUuid, connectable, bonded));
    }

    @Override
    public String toString() {
        return "DeviceFilter(deviceId=" + deviceId
                + ", name=" + name
                + ", serviceUuid=" + serviceUuid
                + ", serviceDataUuid=" + serviceDataUuid
                + ", connectable=" + connectable
                + ", bonded=" + bonded + ")";
    }
}
