/*
 * Starts BLE advertising for a PeripheralManager or, for any kind other than 0, forwards its five
 * stored objects to another receiver. Each instance holds a receiver, five untyped payloads and a
 * kind. run casts the payloads to the types the chosen branch reads, so each creator must pass
 * them in that branch's order. The advertising branch first renames the adapter if needed. It then
 * builds settings, splits manufacturer data and service UUIDs between the advertisement and the
 * scan response, and hands everything to the manager's advertiser and callback.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.os.ParcelUuid;

import c1.l_2;
import i0.e0_2;
import kotlin.jvm.internal.Intrinsics;

import s0.n_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AdvertiseRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 advertises, and every other value takes the default forwarding
     * branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public AdvertiseRunnable(Object receiver, Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        boolean manufacturerDataInResponse;
        ScanResponseOptions scanResponseOptions;
        boolean serviceUuidsInResponse;
        switch (this.kind) {
            case 0:
                PeripheralManager peripheralManager = (PeripheralManager) this.receiver;
                String localName = (String) this.first;
                Long timeout = (Long) this.second;
                AdvertiseOptions advertiseOptions = (AdvertiseOptions) this.third;
                ManufacturerData manufacturerData = (ManufacturerData) this.fourth;
                List serviceUuids = (List) this.fifth;
                BluetoothAdapter adapter = peripheralManager.bluetoothManager.getAdapter();
                // The adapter is renamed only when a name is given, an adapter exists and its
                // current name differs, so repeating a call with the same name changes nothing.
                if (localName != null && adapter != null && !Intrinsics.areEqual(adapter.getName(), localName)) {
                    // originalName is captured only on the first rename. If the system name S
                    // became A and a later call renames to B, originalName stays S rather than A,
                    // because nameChanged is already true.
                    if (!peripheralManager.nameChanged) {
                        peripheralManager.originalName = adapter.getName();
                    }
                    adapter.setName(localName);
                    peripheralManager.nameChanged = true;
                }

                // A null timeout becomes 0, which AdvertiseSettings treats as no time limit. The
                // Long is narrowed to int, and the builder throws for values outside its allowed
                // range.
                int timeoutMillis = timeout != null ? (int) timeout.longValue() : 0;
                // Tx power 3 and mode 2 are the AdvertiseSettings constants for high power and low
                // latency. Advertising is always connectable.
                AdvertiseSettings advertiseSettingsBuild = new AdvertiseSettings.Builder()
                        .setTxPowerLevel(3)
                        .setConnectable(true)
                        .setTimeout(timeoutMillis)
                        .setAdvertiseMode(2)
                        .build();
                // Each flag is true only when scanResponse exists and its field is Boolean.TRUE. A
                // null field or missing options keep that data in the main advertisement.
                if (advertiseOptions != null && (scanResponseOptions = advertiseOptions.scanResponse) != null) {
                    serviceUuidsInResponse = Intrinsics.areEqual(scanResponseOptions.serviceUuidsInResponse, Boolean.TRUE);
                } else {
                    serviceUuidsInResponse = false;
                }
                manufacturerDataInResponse = advertiseOptions != null && (scanResponseOptions = advertiseOptions.scanResponse) != null ? Intrinsics.areEqual(scanResponseOptions.manufacturerDataInResponse, Boolean.TRUE) : false;
                // The device name goes into the main advertisement only when a local name was
                // supplied. The scan response never carries it.
                AdvertiseData.Builder advertiseDataBuilder = new AdvertiseData.Builder()
                        .setIncludeTxPowerLevel(false)
                        .setIncludeDeviceName(localName != null);
                AdvertiseData.Builder scanResponseBuilder = new AdvertiseData.Builder()
                        .setIncludeTxPowerLevel(false)
                        .setIncludeDeviceName(false);
                // Manufacturer data and service UUIDs each go to the builder their own flag picks,
                // so they can share a packet or be split. For example, manufacturerDataInResponse
                // true with serviceUuidsInResponse false puts the data in the scan response and
                // the UUIDs in the advertisement.
                AdvertiseData.Builder manufacturerDataBuilder = manufacturerDataInResponse ? scanResponseBuilder : advertiseDataBuilder;
                if (manufacturerData != null) {
                    // manufacturerId is narrowed to int before it is passed as the company
                    // identifier.
                    manufacturerDataBuilder.addManufacturerData((int) manufacturerData.manufacturerId, manufacturerData.data);
                }
                AdvertiseData.Builder serviceDataBuilder = serviceUuidsInResponse ? scanResponseBuilder : advertiseDataBuilder;
                // serviceUuids must be non-null. A malformed UUID string makes ParcelUuid.fromString throw
                // before advertising starts.
                Iterator it = serviceUuids.iterator();
                while (it.hasNext()) {
                    serviceDataBuilder.addServiceUuid(ParcelUuid.fromString((String) it.next()));
                }
                // With no advertiser, nothing starts and the callback never fires. The adapter
                // rename above has already taken effect by this point.
                BluetoothLeAdvertiser bluetoothLeAdvertiser = peripheralManager.advertiser;
                if (bluetoothLeAdvertiser != null) {
                    bluetoothLeAdvertiser.startAdvertising(
                            advertiseSettingsBuild, advertiseDataBuilder.build(), scanResponseBuilder.build(), peripheralManager.advertiseCallback);
                    return;
                }
                return;
            // Passes the five payloads, cast in order, unchanged to l_2.g.
            default:
                ((l_2) this.receiver).g((e0_2) this.first, (e0_2) this.second, (n_2) this.third, (n_2) this.fourth, (Map.Entry) this.fifth);
                return;
        }
    }
}
