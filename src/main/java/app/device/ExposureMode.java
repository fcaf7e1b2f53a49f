package app.device;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum ExposureMode {
    AUTO(0),
    LOCKED(1);

    public final int code;

    private ExposureMode(int code) {
        this.code = code;
    }
}
