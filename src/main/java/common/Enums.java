package common;

/** Enum values are stored as ordinal + 1. */
public final class Enums {
    private Enums() {
    }

    public static int ordinal(int code) {
        return code - 1;
    }
}
