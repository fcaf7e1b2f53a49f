/*
 * Writes error-level log entries together with a throwable.
 */
package logging;

import android.util.Log;

/** Error log. */
public final class AppLog {
    private AppLog() {
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
