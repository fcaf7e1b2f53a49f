package app.device;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum ResolutionPreset {
    LOW(0),
    MEDIUM(1),
    HIGH(2),
    VERY_HIGH(3),
    ULTRA_HIGH(4),
    MAX(5);

    public final int code;

    private ResolutionPreset(int code) {
        this.code = code;
    }
}
