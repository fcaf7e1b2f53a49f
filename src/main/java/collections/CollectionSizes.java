/*
 * Delegates to Kotlin: the collection's size, or defaultSize when items is not a Collection.
 */
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
