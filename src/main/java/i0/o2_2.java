package i0;

/** One surface of a combination: format, size class and size definition. */
public final class o2_2 {
    public final r2_2 type;
    public final p2 size;
    public final m2_2 definition;

    private o2_2(r2_2 type, p2 size, m2_2 definition) {
        this.type = type;
        this.size = size;
        this.definition = definition;
    }

    public static o2_2 e(r2_2 type, p2 size, m2_2 definition) {
        return new o2_2(type, size, definition);
    }
}
