package app.records;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum SortOrder {
    ASCENDING(0),
    DESCENDING(1);

    public final int code;

    private SortOrder(int code) {
        this.code = code;
    }
}
