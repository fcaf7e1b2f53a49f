/*
 * Logs an error and its throwable under the fixed tag "Logger".
 */
package q5;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Logger", message, error);
    }
}
