package app.device;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum VideoStabilization {
    OFF(0),
    STANDARD(1),
    CINEMATIC(2);

    public final int code;

    private VideoStabilization(int code) {
        this.code = code;
    }
}
