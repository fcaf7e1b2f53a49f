package j9;

import java.util.Arrays;
import java.util.List;

public final class i_2 {
    private i_2() {
    }

    /** A list of the elements in order. */
    public static List Q(Object[] elements) {
        return Arrays.asList(elements);
    }
}
