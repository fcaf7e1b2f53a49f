package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * BLE peripheral side: advertising state, the adapter name borrowed while advertising, and the
 * GATT server. Reports go to Flutter through peripheralCallback, which is also the dispatcher.
 */
public final class PeripheralManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BluetoothManager bluetoothManager;
    public BluetoothLeAdvertiser advertiser;
    public final AdvertiseCallback advertiseCallback = new AdvertiseResultCallback(this);
    public AdvertisingState advertisingState = AdvertisingState.IDLE;
    public boolean nameChanged;
    public String originalName;
    public BluetoothGattServer gattServer;
    public final PeripheralCallbackApi peripheralCallback;
    public final AdvertisingStateDispatcher dispatcher;

    public PeripheralManager(Context context, PeripheralCallbackApi peripheralCallback) {
        this.bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
        this.advertiser = adapter == null ? null : adapter.getBluetoothLeAdvertiser();
        this.peripheralCallback = peripheralCallback;
        this.dispatcher = peripheralCallback;
    }

    // Gives the adapter back the name it had before advertising renamed it.
    public void releaseAdvertising() {
        if (nameChanged) {
            try {
                bluetoothManager.getAdapter().setName(originalName);
            } catch (Exception ignored) {
            }
            nameChanged = false;
            originalName = null;
        }
    }
}
