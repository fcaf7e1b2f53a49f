/*
 * Carries the answer to a peripheral read request: the bytes to return, an optional offset and an
 * optional status. Equality, hashing and printing cover all three fields.
 */
package app.bluetooth;

import util.EqualityHelper;

import java.util.Arrays;

public final class PeripheralReadRequestResult {
    public final byte[] value;
    /**
     * offset and status are nullable, so a missing value is distinct from 0 in equals.
     */
    public final Long offset;
    public final Long status;

    public PeripheralReadRequestResult(byte[] value, Long offset, Long status) {
        this.value = value;
        this.offset = offset;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(PeripheralReadRequestResult.class)) {
            if (this != obj) {
                PeripheralReadRequestResult peripheralReadRequestResult = (PeripheralReadRequestResult) obj;
                // Fields are compared in the order value, offset, status, and the first mismatch
                // returns false.
                if (!EqualityHelper.areEqual(this.value, peripheralReadRequestResult.value) || !EqualityHelper.areEqual(this.offset, peripheralReadRequestResult.offset) || !EqualityHelper.areEqual(this.status, peripheralReadRequestResult.status)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds with the class hash times 31, then folds value, offset and status in that order,
        // multiplying by 31 at each step.
        return EqualityHelper.hashOf(this.status) + ((EqualityHelper.hashOf(this.offset) + ((EqualityHelper.hashOf(this.value) + (PeripheralReadRequestResult.class.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PeripheralReadRequestResult(value=");
        // Arrays.toString prints the bytes' contents, such as [1, 2], rather than the array's
        // identity.
        stringBuilder.append(Arrays.toString(this.value));
        stringBuilder.append(", offset=");
        stringBuilder.append(this.offset);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
