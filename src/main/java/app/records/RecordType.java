package app.records;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum RecordType {
    DETAILS(0),
    TIMED(1),
    MEASURED(2);

    public final int code;

    private RecordType(int code) {
        this.code = code;
    }
}
