/*
 * Bluetooth adapter states, each with a fixed integer code from 0 (UNKNOWN) to 5 (POWERED_ON) that
 * matches its declaration order.
 */
package app.bluetooth;

import app.camera.LookupFunction;

public enum BluetoothAdapterState {
    UNKNOWN(0),
    RESETTING(1),
    UNSUPPORTED(2),
    UNAUTHORIZED(3),
    POWERED_OFF(4),
    POWERED_ON(5);
    
    public static final LookupFunction BY_CODE = new LookupFunction(27);

    public final int code;

    private BluetoothAdapterState(int code) {
        this.code = code;
    }
}
