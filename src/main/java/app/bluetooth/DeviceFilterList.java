package app.bluetooth;

import java.util.List;

import util.EqualityHelper;

public final class DeviceFilterList {
    public final List filters;

    public DeviceFilterList(List filters) {
        this.filters = filters;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceFilterList)) {
            return false;
        }
        DeviceFilterList other = (DeviceFilterList) o;
        return EqualityHelper.areEqual(filters, other.filters);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(filters));
    }

    @Override
    public String toString() {
        return "DeviceFilterList(filters=" + filters + ")";
    }
}
