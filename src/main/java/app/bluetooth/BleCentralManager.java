package app.bluetooth;

import java.util.List;

/** The central with its Flutter channel. */
public class BleCentralManager extends CentralManager {
    public BleCallbackChannel callbackChannel;

    // Hands the UUIDs on once; later calls for the same discovery are ignored.
    public static void handleServiceUuids(x9.l_2 done, w9.l_2 callback, List uuids) {
        if (!done.done) {
            done.done = true;
            callback.b(uuids);
        }
    }
}
