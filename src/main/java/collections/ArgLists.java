package collections;

import java.util.List;

/** Argument lists for channel messages. */
public final class ArgLists {
    private ArgLists() {
    }

    public static List of(Object... args) {
        return j9.l_2.N(args);
    }
}
