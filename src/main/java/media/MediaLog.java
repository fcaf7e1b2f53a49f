/*
 * Writes the media code's error entries, with their throwable, and its warnings to the Android
 * log.
 */
package media;

import android.util.Log;

/** Log calls of the media code. */
public final class MediaLog {
    private MediaLog() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
