package app.bluetooth;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum GattStatus {
    SUCCESS(0),
    READ_NOT_PERMITTED(1),
    WRITE_NOT_PERMITTED(2),
    INSUFFICIENT_AUTHENTICATION(3),
    REQUEST_NOT_SUPPORTED(4),
    INVALID_OFFSET(5),
    INSUFFICIENT_AUTHORIZATION(6),
    INVALID_ATTRIBUTE_LENGTH(7),
    INSUFFICIENT_ENCRYPTION(8),
    FAILURE(9);

    public final int code;

    private GattStatus(int code) {
        this.code = code;
    }
}
