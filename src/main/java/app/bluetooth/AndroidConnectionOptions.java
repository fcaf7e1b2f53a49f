/*
 * Immutable holder for one nullable Boolean option, with value-based equality, hashing and a
 * readable string form.
 */
package app.bluetooth;

import c3.EqualityHelper;

public final class AndroidConnectionOptions {
    public final Boolean closeGattOnDetach;

    public AndroidConnectionOptions(Boolean closeGattOnDetach) {
        this.closeGattOnDetach = closeGattOnDetach;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact class rather than instanceof, and rejects null before the cast below
        // can run.
        if (obj == null || !obj.getClass().equals(AndroidConnectionOptions.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return EqualityHelper.equal(this.closeGattOnDetach, ((AndroidConnectionOptions) obj).closeGattOnDetach);
    }

    @Override
    public final int hashCode() {
        // Adds the class's hash to the field hash, so the result depends on both the option value
        // and this type.
        return EqualityHelper.hash(this.closeGattOnDetach) + (31 * AndroidConnectionOptions.class.hashCode());
    }

    @Override
    public final String toString() {
        return "AndroidConnectionOptions(closeGattOnDetach=" + this.closeGattOnDetach + ")";
    }
}
