package camera;

import common.Enums;

/** Index of a stored source state. */
public final class SourceStates {
    private SourceStates() {
    }

    public static int indexOf(int code) {
        return Enums.ordinal(code);
    }
}
