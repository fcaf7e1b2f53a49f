package app.bluetooth;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum CharacteristicProperty {
    BROADCAST(0),
    READ(1),
    WRITE_WITHOUT_RESPONSE(2),
    WRITE(3),
    NOTIFY(4),
    INDICATE(5),
    AUTHENTICATED_SIGNED_WRITES(6),
    EXTENDED_PROPERTIES(7);

    public final int code;

    private CharacteristicProperty(int code) {
        this.code = code;
    }
}
