/*
 * Holds one accessory-picker entry as an immutable value made of a display name, an image asset, a
 * service UUID, a name substring and two optional flags. All six fields may be null. equals,
 * hashCode and toString are built from all six fields in declaration order, so two items match
 * only when every field matches.
 */
package app.bluetooth;

import util.EqualityHelper;

public final class AppleAccessoryPickerItem {
    public final String displayName;
    public final String imageAsset;
    public final String serviceUuid;
    public final String nameSubstring;
    /**
     * Uses Boolean rather than boolean, so null means the flag was not given, and equals treats
     * null as different from false.
     */
    public final Boolean requiresImmediateRange;
    public final Boolean supportsBluetoothPairing;

    public AppleAccessoryPickerItem(String displayName, String imageAsset, String serviceUuid, String nameSubstring, Boolean requiresImmediateRange, Boolean supportsBluetoothPairing) {
        this.displayName = displayName;
        this.imageAsset = imageAsset;
        this.serviceUuid = serviceUuid;
        this.nameSubstring = nameSubstring;
        this.requiresImmediateRange = requiresImmediateRange;
        this.supportsBluetoothPairing = supportsBluetoothPairing;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact same runtime class; null or any other type gives false.
        if (obj != null && obj.getClass().equals(AppleAccessoryPickerItem.class)) {
            if (this != obj) {
                AppleAccessoryPickerItem appleAccessoryPickerItem = (AppleAccessoryPickerItem) obj;
                // Identical references skip the field checks. Otherwise the first field pair that
                // EqualityHelper.areEqual rejects makes the items unequal.
                if (!EqualityHelper.areEqual(this.displayName, appleAccessoryPickerItem.displayName) || !EqualityHelper.areEqual(this.imageAsset, appleAccessoryPickerItem.imageAsset) || !EqualityHelper.areEqual(this.serviceUuid, appleAccessoryPickerItem.serviceUuid) || !EqualityHelper.areEqual(this.nameSubstring, appleAccessoryPickerItem.nameSubstring) || !EqualityHelper.areEqual(this.requiresImmediateRange, appleAccessoryPickerItem.requiresImmediateRange) || !EqualityHelper.areEqual(this.supportsBluetoothPairing, appleAccessoryPickerItem.supportsBluetoothPairing)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds with the class hash times 31. For each field in declaration order, it then
        // multiplies the running total by 31 and adds that field's hash. equals and hashCode must
        // keep covering the same six fields.
        return EqualityHelper.hashOf(this.supportsBluetoothPairing) + ((EqualityHelper.hashOf(this.requiresImmediateRange) + ((EqualityHelper.hashOf(this.nameSubstring) + ((EqualityHelper.hashOf(this.serviceUuid) + ((EqualityHelper.hashOf(this.imageAsset) + ((EqualityHelper.hashOf(this.displayName) + (AppleAccessoryPickerItem.class.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field by name, with null fields shown as null.
        StringBuilder sb = new StringBuilder("AppleAccessoryPickerItem(displayName=");
        sb.append(this.displayName);
        sb.append(", imageAsset=");
        sb.append(this.imageAsset);
        sb.append(", serviceUuid=");
        sb.append(this.serviceUuid);
        sb.append(", nameSubstring=");
        sb.append(this.nameSubstring);
        sb.append(", requiresImmediateRange=");
        sb.append(this.requiresImmediateRange);
        sb.append(", supportsBluetoothPairing=");
        sb.append(this.supportsBluetoothPairing);
        sb.append(")");
        return sb.toString();
    }
}
