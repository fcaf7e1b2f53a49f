package events;

import android.util.Log;

/** Reports a failure caught by a camera callback, naming the callback. */
public final class Reporter {
    private Reporter() {
    }

    public static void report(String where, Throwable error) {
        Log.e("CameraX", "Exception in " + where, error);
    }
}
