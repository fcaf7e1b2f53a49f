/*
 * Runs one of two advertising updates for a PeripheralManager on its handler, chosen by kind. Kind
 * 0 stops advertising, releases it, sets the owner to IDLE and reports IDLE through the
 * dispatcher. Any other kind only reports ADVERTISING.
 */
package app.bluetooth;

import android.bluetooth.le.BluetoothLeAdvertiser;

import app.camera.DispatchFunction;

public final class AdvertisingStateRunnable implements Runnable {
    public final int kind;
    public final PeripheralManager owner;

    public AdvertisingStateRunnable(PeripheralManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final PeripheralManager peripheralManager = owner;
                // Any exception from stopAdvertising is swallowed so that the release, the IDLE
                // state and its dispatch still happen.
                try {
                    BluetoothLeAdvertiser adv = peripheralManager.advertiser;
                    if (adv != null) {
                        adv.stopAdvertising(peripheralManager.advertiseCallback);
                    }
                } catch (Throwable ignored) {
                }
                peripheralManager.releaseAdvertising();
                final AdvertisingState state = AdvertisingState.IDLE;
                peripheralManager.advertisingState = state;
                final AdvertisingStateDispatcher sink = peripheralManager.dispatcher;
                sink.dispatch(state, null, new DispatchFunction(1));
                break;
            }
            // AdvertiseResultCallback.onStartSuccess posts this with kind 1, and it has already
            // stored ADVERTISING on the owner, so only the dispatch is left.
            default: {
                final AdvertisingStateDispatcher dispatcher = owner.dispatcher;
                dispatcher.dispatch(AdvertisingState.ADVERTISING, null, new DispatchFunction(2));
                break;
            }
        }
    }
}
