package logging;

import android.util.Log;

public final class Logs {
    private Logs() {
    }

    /** Whether debug logging is on for tag. */
    public static boolean isEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
