package app.bluetooth;

import android.bluetooth.BluetoothManager;

/** The central plug-in object: BleCentralManager and CentralManager are this same object. */
public final class BlePlugin extends BleCentralManager {
    public static final int DEFAULT_VALUE;
    public BluetoothManager bluetoothManager;

    static {
        DEFAULT_VALUE = 0;
    }
}
