package app.bluetooth;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum AdvertiseMode {
    LOW_POWER(0),
    BALANCED(1),
    LOW_LATENCY(2);

    public final int code;

    private AdvertiseMode(int code) {
        this.code = code;
    }
}
