package app.bluetooth;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The central with its Flutter channel. */
public class BleCentralManager extends CentralManager {
    public BleCallbackChannel callbackChannel;

    // Hands the UUIDs on once; later calls for the same discovery are ignored.
    public static void handleServiceUuids(x9.l_2 done, Function1 callback, List uuids) {
        if (!done.done) {
            done.done = true;
            callback.invoke(uuids);
        }
    }
}
