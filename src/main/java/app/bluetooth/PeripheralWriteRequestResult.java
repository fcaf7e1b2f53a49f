/*
 * Value object for the result of a peripheral write request, holding the byte value, an optional
 * offset and an optional status. Equality, hash and text all use the three fields.
 */
package app.bluetooth;

import util.EqualityHelper;

import java.util.Arrays;

public final class PeripheralWriteRequestResult {

    /**
     * The array reference is stored as given, so later changes to the caller's array are visible
     * through this object.
     */
    public final byte[] value;
    public final Long offset;
    public final Long status;

    public PeripheralWriteRequestResult(byte[] value, Long offset, Long status) {
        this.value = value;
        this.offset = offset;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !o.getClass().equals(PeripheralWriteRequestResult.class)) {
            return false;
        }
        if (this == o) {
            return true;
        } else {
            final PeripheralWriteRequestResult other = (PeripheralWriteRequestResult) o;
            return EqualityHelper.areEqual(value, other.value) && EqualityHelper.areEqual(offset, other.offset) && EqualityHelper.areEqual(status, other.status);
        }
    }

    @Override
    public int hashCode() {
        int i = PeripheralWriteRequestResult.class.hashCode();
        i = 31 * i + EqualityHelper.hashOf(value);
        i = 31 * i + EqualityHelper.hashOf(offset);
        i = 31 * i + EqualityHelper.hashOf(status);
        return i;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the contents, e.g. bytes 1, 2 and 3 print as [1, 2, 3], and a
        // null array prints as value=null.
        final byte[] bytes = value;
        String valueText;
        if (bytes != null) {
            valueText = Arrays.toString(bytes);
            valueText.getClass();
        } else {
            valueText = null;
        }
        return "PeripheralWriteRequestResult(value=" + valueText + ", offset=" + offset + ", status=" + status + ")";
    }
}
