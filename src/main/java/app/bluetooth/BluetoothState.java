/*
 * Lists the adapter states, each with a fixed integer code from 0 to 4 in declaration order.
 */
package app.bluetooth;

public enum BluetoothState {
    UNKNOWN(0),
    READY(1),
    BLUETOOTH_OFF(2),
    UNAUTHORIZED(3),
    UNSUPPORTED(4);

    public static final EnumCompanion companion = new EnumCompanion(6);
    public final int code;

    BluetoothState(int value)
    {
        this.code = value;
    }
}
