package j9;

import java.util.Collections;
import java.util.List;

public final class s_2 {
    /** The empty list. */
    public static final List q = Collections.emptyList();

    private s_2() {
    }
}
