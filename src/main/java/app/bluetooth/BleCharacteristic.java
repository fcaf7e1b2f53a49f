/*
 * Value object for one GATT characteristic: a UUID, property, permission and descriptor lists, and
 * a raw value. Equality, hashing and printing cover all five fields.
 */
package app.bluetooth;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import util.EqualityHelper;

public final class BleCharacteristic {
    public final String uuid;
    public final List properties;
    public final List permissions;
    public final List descriptors;
    public final byte[] value;

    public BleCharacteristic(String uuid, List properties, List permissions, List descriptors, byte[] value) {
        this.uuid = uuid;
        this.properties = properties;
        this.permissions = permissions;
        this.descriptors = descriptors;
        this.value = value;
    }

    /**
     * instanceof rejects null and other types, and because the class is final the check is
     * symmetric. Fields are compared in declaration order, stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BleCharacteristic)) {
            return false;
        }
        BleCharacteristic other = (BleCharacteristic) o;
        return EqualityHelper.areEqual(uuid, other.uuid)
                && EqualityHelper.areEqual(properties, other.properties)
                && EqualityHelper.areEqual(permissions, other.permissions)
                && EqualityHelper.areEqual(descriptors, other.descriptors)
                && EqualityHelper.areEqual(value, other.value);
    }

    /**
     * Hashes a list of the same five fields that equals compares, so adding a field means changing
     * both methods.
     */
    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(CollectionsKt.listOf(uuid, properties, permissions, descriptors, value));
    }

    /**
     * Arrays.toString prints the bytes, e.g. [1, 2], instead of the array's identity.
     */
    @Override
    public String toString() {
        return "BleCharacteristic(uuid=" + uuid
                + ", properties=" + properties
                + ", permissions=" + permissions
                + ", descriptors=" + descriptors
                + ", value=" + Arrays.toString(value) + ")";
    }
}
