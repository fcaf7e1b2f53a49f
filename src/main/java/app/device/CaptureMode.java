package app.device;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum CaptureMode {
    PHOTO(0),
    VIDEO(1);

    public final int code;

    private CaptureMode(int code) {
        this.code = code;
    }
}
