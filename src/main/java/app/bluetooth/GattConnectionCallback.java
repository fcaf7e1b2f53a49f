/*
 * Handles one connect-then-discover-services sequence for a device and reports through
 * CentralManager.finishServiceDiscovery. A failed or non-connected state change, or a discovery
 * that cannot start, reports null. A successful discovery stores the service UUID strings on the
 * owner under the device address and reports them. After a failed discovery start, and after every
 * discovery result, the GATT is disconnected unless the owner's gattConnections holder has a GATT
 * for that address.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattService;

import collections.CollectionSizes;
import credentials.Holder;
import refs.CallbackRef;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class GattConnectionCallback extends BluetoothGattCallback {

    public final CentralManager owner;
    public final BluetoothDevice device;
    public final CallbackRef callback;
    public final ServiceDiscoveryRequest future;

    public GattConnectionCallback(CentralManager owner, BluetoothDevice device, CallbackRef callback, ServiceDiscoveryRequest future) {
        super();
        this.owner = owner;
        this.device = device;
        this.callback = callback;
        this.future = future;
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        ServiceDiscoveryRequest request = this.future;
        CallbackRef callbackRef = this.callback;
        // Status 0 is GATT_SUCCESS and state 2 is STATE_CONNECTED. Any other pair, including a
        // later disconnect, finishes discovery with null and leaves the gatt untouched.
        if (status != 0 || newState != 2) {
            CentralManager.finishServiceDiscovery(callbackRef, request, null);
            return;
        }
        // A null gatt, or a false result from discoverServices, means onServicesDiscovered will
        // not follow, so discovery is finished here with null.
        if (bluetoothGatt == null || !bluetoothGatt.discoverServices()) {
            CentralManager.finishServiceDiscovery(callbackRef, request, null);
            Holder holder = this.owner.gattConnections;
            String address = this.device.getAddress();
            // getClass() serves as a null check: a null address throws NullPointerException before
            // the holder lookup.
            address.getClass();
            // Disconnects only when the holder has no GATT for this address, so a connection the
            // owner keeps stays open.
            if (!holder.hasGatt(address) && bluetoothGatt != null) {
                bluetoothGatt.disconnect();
            }
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        BluetoothDevice bluetoothDevice = this.device;
        CentralManager manager = this.owner;
        // A nonzero status finishes discovery with null; the disconnect check below runs for both.
        if (status == 0) {
            List serviceUuids = null;
            if (bluetoothGatt != null) {
                List<BluetoothGattService> services = bluetoothGatt.getServices();
                if (services != null) {
                    // The list capacity comes from CollectionSizes, with 10 as the fallback
                    // argument.
                    serviceUuids = new ArrayList(CollectionSizes.collectionSizeOrDefault(services, 10));
                    for (BluetoothGattService bluetoothGattService : services) {
                        UUID uuid = bluetoothGattService.getUuid();
                        uuid.getClass();
                        serviceUuids.add(uuid.toString());
                    }
                }
            }
            if (serviceUuids != null) {
                String address = bluetoothDevice.getAddress();
                address.getClass();
                manager.storeServiceUuids(address, serviceUuids);
            }
            // serviceUuids is null when gatt or its services are null. The caller then gets null and
            // stored UUIDs are left unchanged.
            CentralManager.finishServiceDiscovery(this.callback, this.future, serviceUuids);
        } else {
            CentralManager.finishServiceDiscovery(this.callback, this.future, null);
        }
        // This runs after both success and failure, so a connection the owner does not track is
        // always dropped once discovery ends.
        Holder holder = manager.gattConnections;
        String address = bluetoothDevice.getAddress();
        address.getClass();
        if (!holder.hasGatt(address) && bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }
}
