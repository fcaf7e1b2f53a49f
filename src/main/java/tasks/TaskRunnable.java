/*
 * Maps an advertising failure code to a readable message. It then releases advertising on the
 * owning PeripheralManager, records ERROR as its state and dispatches ERROR with that message
 * through the owner's dispatcher.
 */
package tasks;

import app.bluetooth.AdvertisingState;
import app.bluetooth.PeripheralManager;
import app.camera.DispatchFunction;

/** Kind 2: advertising failed to start with errorCode; gives the name back and reports ERROR. */
public final class TaskRunnable implements Runnable {
    public final PeripheralManager owner;
    public final int errorCode;
    public final int kind;

    public TaskRunnable(PeripheralManager owner, int errorCode, int kind) {
        this.owner = owner;
        this.errorCode = errorCode;
        this.kind = kind;
    }

    @Override
    public void run() {
        String message;
        // The codes are AdvertiseCallback.ADVERTISE_FAILED_*.
        switch (errorCode) {
            case 1: message = "Data too large"; break;
            case 2: message = "Too many advertisers"; break;
            case 3: message = "Already started"; break;
            case 4: message = "Internal error"; break;
            case 5: message = "Feature unsupported"; break;
            // Codes outside 1 to 5, including zero and negatives, keep the raw number in the text;
            // for example, 7 gives "Failed to start advertising: 7".
            default: message = "Failed to start advertising: " + errorCode;
        }
        // Release comes first and the state is set before dispatching, so the owner's field
        // already reads ERROR when the dispatch call is made.
        owner.releaseAdvertising();
        owner.advertisingState = AdvertisingState.ERROR;
        owner.dispatcher.dispatch(AdvertisingState.ERROR, message, new DispatchFunction(1));
    }
}
