/*
 * Keeps three process-wide maps that can be cleared together, and converts a permission list into
 * GATT permission bits.
 */
package app.bluetooth;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class BleCaches {
    public static final HashMap primaryCache = new HashMap();
    public static final HashMap secondaryCache = new HashMap();
    public static final HashMap auxiliaryCache = new HashMap();

    /**
     * Each map is cleared under its own lock, one after another, so the three are not cleared as a
     * single step. Other code must lock the same map object for this clearing to be excluded from
     * its own access.
     */
    public static final void clearAll() {
        HashMap hashMap = primaryCache;
        synchronized (hashMap) {
            hashMap.clear();
        }
        hashMap = secondaryCache;
        synchronized (hashMap) {
            hashMap.clear();
        }
        hashMap = auxiliaryCache;
        synchronized (hashMap) {
            hashMap.clear();
        }
    }

    // Combines the permissions into the bit flags used by Android GATT attributes.
    public static final int toPermissionFlags(List list) {
        // Maps ordinals 0, 1, 2 and 3 to bits 1, 16, 2 and 32 and ORs them together, so duplicates
        // add nothing and an empty list gives 0. For example, ordinals 0 and 3 give 1 | 32 = 33.
        // Any other ordinal calls ea.f_2.l() and returns 0.
        Iterator it = list.iterator();
        int flags = 0;
        while (it.hasNext()) {
            int ordinal = ((AttributePermission) it.next()).ordinal();
            int flag = 1;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    flag = 2;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            ea.f_2.l();
                            return 0;
                        }
                        flag = 32;
                    }
                } else {
                    flag = 16;
                }
            }
            flags |= flag;
        }
        return flags;
    }
}
