package n;

import java.util.Collections;
import java.util.List;

/** Small list helpers. */
public final class b_2 {
    private b_2() {
    }

    /** A list holding only the given element, which may be null. */
    public static List u(Object element) {
        return Collections.singletonList(element);
    }

    /** Freezes the built list and returns it. */
    public static k9.c_2 a(k9.c_2 list) {
        list.frozen = true;
        return list;
    }
}
