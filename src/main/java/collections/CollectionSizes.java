package collections;

public final class CollectionSizes {
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return j9.m_2.R(items, defaultSize);
    }
}
