package app.device;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum FocusMode {
    AUTO(0),
    LOCKED(1);

    public final int code;

    private FocusMode(int code) {
        this.code = code;
    }
}
