/*
 * Tells whether a log session id equals the platform's none value.
 */
package metrics;

import android.media.metrics.LogSessionId;

public final class MetricsCompat {
    public static boolean isNoneSession(LogSessionId id) {
        return LogSessionId.LOG_SESSION_ID_NONE.equals(id);
    }
}
