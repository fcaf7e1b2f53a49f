package app.options;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum OptionType {
    BOOLEAN(0),
    STRING(1),
    INTEGER(2),
    DOUBLE(3);

    public final int code;

    private OptionType(int code) {
        this.code = code;
    }
}
