/*
 * Value object for one GATT descriptor: a UUID, a raw value and a permission list, with equals,
 * hashCode and toString covering all three.
 */
package app.bluetooth;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import util.EqualityHelper;

public final class BleDescriptor {
    public final String uuid;
    public final byte[] value;
    public final List permissions;

    public BleDescriptor(String uuid, byte[] value, List permissions) {
        this.uuid = uuid;
        this.value = value;
        this.permissions = permissions;
    }

    /**
     * Null and other types fail the instanceof test; because the class is final, the check stays
     * symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BleDescriptor)) {
            return false;
        }
        BleDescriptor other = (BleDescriptor) o;
        return EqualityHelper.areEqual(uuid, other.uuid)
                && EqualityHelper.areEqual(value, other.value)
                && EqualityHelper.areEqual(permissions, other.permissions);
    }

    /**
     * Built from the same three fields as equals, and the two must stay in step.
     */
    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(CollectionsKt.listOf(uuid, value, permissions));
    }

    /**
     * Arrays.toString shows the bytes, e.g. [7], rather than an identity.
     */
    @Override
    public String toString() {
        return "BleDescriptor(uuid=" + uuid
                + ", value=" + Arrays.toString(value)
                + ", permissions=" + permissions + ")";
    }
}
