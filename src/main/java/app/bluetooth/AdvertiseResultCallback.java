/*
 * Receives the result of starting BLE advertising and passes it to the owning PeripheralManager's
 * handler. On success it sets the owner's advertisingState to ADVERTISING on the callback thread,
 * then posts an AdvertisingStateRunnable of kind 1 to report it. On failure it posts a
 * TaskRunnable carrying the error code with kind 2, and the state is left unchanged.
 */
package app.bluetooth;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

import tasks.TaskRunnable;

public final class AdvertiseResultCallback extends AdvertiseCallback {
    public static final int NO_ERROR;

    public final PeripheralManager owner;

    static {
        NO_ERROR = 0;
    }

    public AdvertiseResultCallback(PeripheralManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onStartFailure(int errorCode) {
        super.onStartFailure(errorCode);
        final PeripheralManager peripheralManager = this.owner;
        peripheralManager.handler.post(new TaskRunnable(peripheralManager, errorCode, 2));
    }

    @Override
    public final void onStartSuccess(AdvertiseSettings settingsInEffect) {
        super.onStartSuccess(settingsInEffect);
        final AdvertisingState state = AdvertisingState.ADVERTISING;
        final PeripheralManager peripheralManager = this.owner;
        peripheralManager.advertisingState = state;
        peripheralManager.handler.post(new AdvertisingStateRunnable(peripheralManager, 1));
    }
}
