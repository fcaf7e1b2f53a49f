package app.bluetooth;

import java.util.List;

import util.EqualityHelper;

public final class AdvertisePayload {
    public final List serviceUuids;
    public final List serviceData;
    public final List manufacturerData;
    public final List solicitedUuids;

    public AdvertisePayload(List serviceUuids, List serviceData, List manufacturerData, List solicitedUuids) {
        this.serviceUuids = serviceUuids;
        this.serviceData = serviceData;
        this.manufacturerData = manufacturerData;
        this.solicitedUuids = solicitedUuids;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdvertisePayload)) {
            return false;
        }
        AdvertisePayload other = (AdvertisePayload) o;
        return EqualityHelper.areEqual(serviceUuids, other.serviceUuids)
                && EqualityHelper.areEqual(serviceData, other.serviceData)
                && EqualityHelper.areEqual(manufacturerData, other.manufacturerData)
                && EqualityHelper.areEqual(solicitedUuids, other.solicitedUuids);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(serviceUuids, serviceData, manufacturerData, solicitedUuids));
    }

    @Override
    public String toString() {
        return "AdvertisePayload(serviceUuids=" + serviceUuids
                + ", serviceData=" + serviceData
                + ", manufacturerData=" + manufacturerData
                + ", solicitedUuids=" + solicitedUuids + ")";
    }
}
