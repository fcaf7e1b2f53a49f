package app.device;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum LensDirection {
    FRONT(0),
    BACK(1),
    EXTERNAL(2);

    public final int code;

    private LensDirection(int code) {
        this.code = code;
    }
}
