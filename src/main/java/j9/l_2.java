package j9;

import java.util.Arrays;
import java.util.List;

/** List builders over arrays. */
public final class l_2 {
    private l_2() {
    }

    /** A fixed-size list of the elements in order. */
    public static List N(Object... elements) {
        return Arrays.asList(elements);
    }
}
