/*
 * Reports a connection change for one device address to the central manager's Flutter callback
 * channel. Kind 0 sends disconnected and any other kind sends connected. When the channel is null,
 * the event is dropped.
 */
package app.bluetooth;

import app.camera.DispatchFunction;

public final class ReplyRunnable implements Runnable {
    public final int kind;
    public final BleCentralManager central;
    public final String address;

    public ReplyRunnable(BleCentralManager central, String address, int kind) {
        this.kind = kind;
        this.central = central;
        this.address = address;
    }

    @Override
    public final void run() {
        BleCallbackChannel callbackChannel;
        switch (this.kind) {
            case 0:
                callbackChannel = this.central.callbackChannel;
                if (callbackChannel != null) {
                    // Error code, message and status are all null, so this path reports only a
                    // plain state change.
                    callbackChannel.onConnectionChanged(this.address, false, null, null, null, new DispatchFunction(4));
                }
                return;
            default:
                callbackChannel = this.central.callbackChannel;
                if (callbackChannel != null) {
                    callbackChannel.onConnectionChanged(this.address, true, null, null, null, new DispatchFunction(4));
                }
                return;
        }
    }
}
