package app.bluetooth;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum AttributePermission {
    READABLE(0),
    WRITEABLE(1),
    READ_ENCRYPTION_REQUIRED(2),
    WRITE_ENCRYPTION_REQUIRED(3);

    public final int code;

    private AttributePermission(int code) {
        this.code = code;
    }
}
