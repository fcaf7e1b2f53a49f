package app.device;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum DeviceOrientation {
    PORTRAIT_UP(0),
    LANDSCAPE_LEFT(1),
    PORTRAIT_DOWN(2),
    LANDSCAPE_RIGHT(3);

    public final int code;

    private DeviceOrientation(int code) {
        this.code = code;
    }
}
