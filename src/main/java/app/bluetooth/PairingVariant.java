package app.bluetooth;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum PairingVariant {
    PIN(0),
    PASSKEY(1),
    PASSKEY_CONFIRMATION(2),
    CONSENT(3),
    DISPLAY_PASSKEY(4),
    DISPLAY_PIN(5),
    OOB_CONSENT(6);

    public final int code;

    private PairingVariant(int code) {
        this.code = code;
    }
}
