/*
 * Wraps the list of picker items as a value whose equals, hashCode and toString all come from that
 * single list.
 */
package app.bluetooth;

import util.EqualityHelper;

import java.util.List;

public final class AppleAccessorySetupOptions {
    public final List items;

    public AppleAccessorySetupOptions(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(AppleAccessorySetupOptions.class)) {
            if (this != obj) {
                return EqualityHelper.areEqual(this.items, ((AppleAccessorySetupOptions) obj).items);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Class hash times 31 plus the list's hash, the same seeding used by the other value types
        // in this package.
        return EqualityHelper.hashOf(this.items) + (AppleAccessorySetupOptions.class.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppleAccessorySetupOptions(items=" + this.items + ")";
    }
}
