package app.bluetooth;

import java.util.List;

import util.EqualityHelper;

public final class ServiceUpdate {
    public final String deviceId;
    public final List added;
    public final List removed;

    public ServiceUpdate(String deviceId, List added, List removed) {
        this.deviceId = deviceId;
        this.added = added;
        this.removed = removed;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ServiceUpdate)) {
            return false;
        }
        ServiceUpdate other = (ServiceUpdate) o;
        return EqualityHelper.areEqual(deviceId, other.deviceId)
                && EqualityHelper.areEqual(added, other.added)
                && EqualityHelper.areEqual(removed, other.removed);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(deviceId, added, removed));
    }

    @Override
    public String toString() {
        return "ServiceUpdate(deviceId=" + deviceId
                + ", added=" + added
                + ", removed=" + removed + ")";
    }
}
