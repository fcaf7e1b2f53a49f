package app.device;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum AspectRatio {
    RATIO_16_9(0),
    RATIO_4_3(1),
    RATIO_1_1(2);

    public final int code;

    private AspectRatio(int code) {
        this.code = code;
    }
}
