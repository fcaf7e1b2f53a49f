package app.bluetooth;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum AdvertiseTxPower {
    ULTRA_LOW(0),
    LOW(1),
    MEDIUM(2),
    HIGH(3);

    public final int code;

    private AdvertiseTxPower(int code) {
        this.code = code;
    }
}
