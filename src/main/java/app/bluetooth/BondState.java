package app.bluetooth;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum BondState {
    BONDING(0),
    BONDED(1),
    NONE(2);

    public final int code;

    private BondState(int code) {
        this.code = code;
    }
}
