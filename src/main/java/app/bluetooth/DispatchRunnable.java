/*
 * Runs one of several deferred dispatches, chosen by kind. Branches 0 and 1 send peripheral
 * connection-state and MTU changes over a Pigeon BasicMessageChannel, whose name is a fixed base
 * plus an optional suffix. Branch 2 reports a central GATT connection result, and branch 3
 * notifies each live ListenerSet listener. The remaining branches forward to other receivers. The
 * int code carries each branch's numeric payload.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import androidx.media3.common.util.ListenerSet;

import app.camera.DispatchFunction;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.collections.CollectionsKt;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    /**
     * Numeric payload read by every branch: a connection state, an MTU, a status or a flag,
     * depending on kind.
     */
    public final int code;

    /**
     * Always builds kind 4; the s.f_2 parameter is not stored.
     */
    public DispatchRunnable(i0.p_2 receiver, s.f_2 extra, v.h1_2 argument, int code) {
        this.kind = 4;
        this.receiver = receiver;
        this.argument = argument;
        this.code = code;
    }

    @Override
    public final void run() {
        ListenerSet.ListenerHolder holder;
        int kind = this.kind;
        String emptySuffix = "";
        Object argument = this.argument;
        int code = this.code;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                PeripheralManager peripheralManager = (PeripheralManager) receiver;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) argument;
                PeripheralCallbackApi callbackApi = peripheralManager.peripheralCallback;
                String address = bluetoothDevice.getAddress();
                // Only code 2, BluetoothProfile.STATE_CONNECTED, counts as connected; every other
                // state is sent as false.
                boolean connected = code == 2;
                DispatchFunction dispatchFunction = new DispatchFunction(1);
                String suffix = callbackApi.channelSuffix;
                // An empty suffix leaves the base channel name. A suffix x gives the base name
                // followed by .x, which must match the name the Dart side listens on.
                String channelName = "dev.flutter.pigeon.universal_ble.UniversalBlePeripheralCallback.onConnectionStateChange".concat(suffix.length() > 0 ? ".".concat(suffix) : emptySuffix);
                BinaryMessenger messenger = callbackApi.messenger;
                MessageCodec codec = c0.e_2.r();
                // Sends [address, connected] and hands any reply to a ReplyHandler built from the
                // channel name.
                new BasicMessageChannel(messenger, channelName, codec, null, 17).send(CollectionsKt.listOf(address, connected), new ReplyHandler(dispatchFunction, channelName, 6));
                return;
            }
            case 1: {
                PeripheralManager peripheralManager = (PeripheralManager) receiver;
                String deviceId = (String) argument;
                PeripheralCallbackApi callbackApi = peripheralManager.peripheralCallback;
                // The int code is widened to long and sent as [deviceId, mtu] on the onMtuChange
                // channel.
                long mtu = code;
                DispatchFunction dispatchFunction = new DispatchFunction(3);
                String suffix = callbackApi.channelSuffix;
                String channelName = "dev.flutter.pigeon.universal_ble.UniversalBlePeripheralCallback.onMtuChange".concat(suffix.length() > 0 ? ".".concat(suffix) : emptySuffix);
                BinaryMessenger messenger = callbackApi.messenger;
                MessageCodec codec = c0.e_2.r();
                new BasicMessageChannel(messenger, channelName, codec, null, 17).send(CollectionsKt.listOf(deviceId, mtu), new ReplyHandler(dispatchFunction, channelName, 4));
                return;
            }
            case 2: {
                BleCentralManager centralManager = (BleCentralManager) receiver;
                BluetoothGatt bluetoothGatt = (BluetoothGatt) argument;
                BleCallbackChannel callbackChannel = centralManager.callbackChannel;
                if (callbackChannel != null) {
                    String address = bluetoothGatt.getDevice().getAddress();
                    // The connected flag is always true here. Status 0 sends a null status, while
                    // any other status is sent as a Long along with the code and message from
                    // ResultFactory.
                    callbackChannel.onConnectionChanged(address, true, ResultFactory.errorCodeFor(code), ResultFactory.errorMessageFor(code), code == 0 ? null : Long.valueOf(code), new DispatchFunction(4));
                }
                return;
            }
            case 3: {
                Iterator it = ((CopyOnWriteArraySet) receiver).iterator();
                while (it.hasNext()) {
                    holder = (ListenerSet.ListenerHolder) it.next();
                    // Released holders are skipped entirely: no flag is added and the event is not
                    // invoked.
                    if (!holder.released) {
                        // Code -1 skips holder.flagsBuilder but still sets holder.needsIterationFinishedEvent and
                        // calls argument.invoke.
                        if (code != -1) {
                            holder.flagsBuilder.add(code);
                        }
                        holder.needsIterationFinishedEvent = true;
                        ((ListenerSet.Event) argument).invoke(holder.listener);
                    }
                }
                return;
            }
            // Applies s.f_2.d to the argument and passes the result, with the code, to i0.p_2.d.
            case 4:
                ((i0.p_2) receiver).d(s.f_2.d((v.h1_2) argument), code);
                return;
            default:
                ((s5.b_2) ((c0.p1_2) receiver).d).j(code, argument);
                return;
        }
    }

    /**
     * Takes code before argument, while the next constructor takes argument before code; both
     * store the same four fields.
     */
    public DispatchRunnable(Object receiver, int code, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.code = code;
        this.argument = argument;
    }

    public DispatchRunnable(Object receiver, Object argument, int code, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.code = code;
    }
}
