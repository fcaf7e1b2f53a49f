package app.bluetooth;

import java.util.Arrays;

import util.EqualityHelper;

public final class ManufacturerData {
    public final long manufacturerId;
    public final byte[] data;
    public final byte[] mask;

    public ManufacturerData(long manufacturerId, byte[] data, byte[] mask) {
        this.manufacturerId = manufacturerId;
        this.data = data;
        this.mask = mask;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ManufacturerData)) {
            return false;
        }
        ManufacturerData other = (ManufacturerData) o;
        return EqualityHelper.areEqual(manufacturerId, other.manufacturerId)
                && EqualityHelper.areEqual(data, other.data)
                && EqualityHelper.areEqual(mask, other.mask);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(manufacturerId, data, mask));
    }

    @Override
    public String toString() {
        return "ManufacturerData(manufacturerId=" + manufacturerId
                + ", data=" + Arrays.toString(data)
                + ", mask=" + Arrays.toString(mask) + ")";
    }
}
