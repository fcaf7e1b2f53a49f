/*
 * Bundles a device address, its BluetoothGatt handle and the ResultSink to report to into one
 * immutable record.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGatt;

import app.camera.ResultSink;

public final class GattSession {
    public final String address;
    public final BluetoothGatt gatt;
    public final ResultSink callback;

    public GattSession(String address, BluetoothGatt gatt, ResultSink callback) {
        this.address = address;
        this.gatt = gatt;
        this.callback = callback;
    }
}
