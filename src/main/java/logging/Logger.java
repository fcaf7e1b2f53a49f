/*
 * Forwards debug and warning messages to the Android log, tag first, with an optional throwable on
 * warnings.
 */
package logging;

import android.util.Log;

/** Log calls that take the tag first. */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
