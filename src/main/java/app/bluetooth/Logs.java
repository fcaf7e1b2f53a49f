/*
 * Writes each message at error level under the BlePlugin tag.
 */
package app.bluetooth;

import android.util.Log;

public final class Logs {
    public static void log(String message) {
        Log.e("BlePlugin", message);
    }
}
