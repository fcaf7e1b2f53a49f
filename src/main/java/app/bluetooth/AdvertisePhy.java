package app.bluetooth;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum AdvertisePhy {
    LE_1M(0),
    LE_2M(1),
    LE_CODED(2);

    public final int code;

    private AdvertisePhy(int code) {
        this.code = code;
    }
}
