package app.bluetooth;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum DeviceType {
    UNKNOWN(0),
    CLASSIC(1),
    LE(2),
    DUAL(3);

    public final int code;

    private DeviceType(int code) {
        this.code = code;
    }
}
