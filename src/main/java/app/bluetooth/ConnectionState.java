package app.bluetooth;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum ConnectionState {
    CONNECTED(0),
    DISCONNECTED(1),
    CONNECTING(2),
    DISCONNECTING(3);

    public final int code;

    private ConnectionState(int code) {
        this.code = code;
    }
}
