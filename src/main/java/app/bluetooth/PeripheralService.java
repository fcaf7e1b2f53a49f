/*
 * Describes a GATT service to publish as an immutable value: its UUID, whether it is primary, and
 * its characteristics. Equality covers all three fields.
 */
package app.bluetooth;

import util.EqualityHelper;

import java.util.List;

public final class PeripheralService {
    public final String uuid;
    public final boolean primary;
    public final List characteristics;

    /**
     * The constructor takes characteristics before primary, unlike the field order, so positional
     * calls must follow the parameter order.
     */
    public PeripheralService(String uuid, List characteristics, boolean primary) {
        this.uuid = uuid;
        this.primary = primary;
        this.characteristics = characteristics;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(PeripheralService.class)) {
            if (this != obj) {
                PeripheralService peripheralService = (PeripheralService) obj;
                // primary is boxed for EqualityHelper.areEqual, and all three fields must match.
                if (!EqualityHelper.areEqual(this.uuid, peripheralService.uuid) || !EqualityHelper.areEqual(this.primary, peripheralService.primary) || !EqualityHelper.areEqual(this.characteristics, peripheralService.characteristics)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds uuid, primary and characteristics in that order onto the class-hash seed,
        // multiplying by 31 at each step.
        return EqualityHelper.hashOf(this.characteristics) + ((EqualityHelper.hashOf(this.primary) + ((EqualityHelper.hashOf(this.uuid) + (PeripheralService.class.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PeripheralService(uuid=");
        sb.append(this.uuid);
        sb.append(", primary=");
        sb.append(this.primary);
        sb.append(", characteristics=");
        sb.append(this.characteristics);
        sb.append(")");
        return sb.toString();
    }
}
