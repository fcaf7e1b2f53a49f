package app.bluetooth;

import java.util.Arrays;

import util.EqualityHelper;

public final class ManufacturerEntry {
    public final long manufacturerId;
    public final byte[] data;

    public ManufacturerEntry(long manufacturerId, byte[] data) {
        this.manufacturerId = manufacturerId;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ManufacturerEntry)) {
            return false;
        }
        ManufacturerEntry other = (ManufacturerEntry) o;
        return EqualityHelper.areEqual(manufacturerId, other.manufacturerId)
                && EqualityHelper.areEqual(data, other.data);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(manufacturerId, data));
    }

    @Override
    public String toString() {
        return "ManufacturerEntry(manufacturerId=" + manufacturerId
                + ", data=" + Arrays.toString(data) + ")";
    }
}
