package support;

import android.util.Log;

/** Debug log without a caller tag. */
public final class Logger {
    private Logger() {
    }

    public static void debug(String message) {
        Log.d("Logger", message);
    }
}
