package app.device;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum FlashMode {
    OFF(0),
    AUTO(1),
    ALWAYS(2),
    TORCH(3);

    public final int code;

    private FlashMode(int code) {
        this.code = code;
    }
}
