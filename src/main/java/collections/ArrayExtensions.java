/*
 * A linear search with Kotlin's null-aware equality, so a null element matches a null item.
 */
package collections;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayExtensions {
    public static boolean contains(Object[] array, Object element) {
        for (Object item : array) {
            if (Intrinsics.areEqual(item, element)) {
                return true;
            }
        }
        return false;
    }
}
