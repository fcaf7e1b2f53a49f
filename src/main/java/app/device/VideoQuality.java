package app.device;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum VideoQuality {
    SD(0),
    HD(1),
    FHD(2),
    UHD(3);

    public final int code;

    private VideoQuality(int code) {
        this.code = code;
    }
}
