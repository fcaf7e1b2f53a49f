package j9;

import java.util.Collection;

/** Collection sizes. */
public final class m_2 {
    private m_2() {
    }

    /** The size of a Collection, or the default for any other Iterable. */
    public static int R(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
