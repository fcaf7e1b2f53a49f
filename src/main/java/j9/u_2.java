package j9;

import java.util.Collections;
import java.util.Set;

public final class u_2 {
    /** The empty set. */
    public static final Set q = Collections.emptySet();

    private u_2() {
    }
}
