package app.bluetooth;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum ScanMode {
    LOW_POWER(0),
    BALANCED(1),
    LOW_LATENCY(2),
    OPPORTUNISTIC(3);

    public final int code;

    private ScanMode(int code) {
        this.code = code;
    }
}
