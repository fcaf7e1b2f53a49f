// Stand-in for Play Core's AppUpdateInfo; a new one says no update is available.
package r7;

import android.app.PendingIntent;

public class a_2 {
    /** Available version code, update availability (1 none, 2 available), install status (11 downloaded), priority. */
    public int a, b = 1, c, e;
    /** Client version staleness in days, or null. */
    public Integer d;
    /** Bytes downloaded and total bytes to download. */
    public long f, g;
    /** True once a flow was started from this info. */
    public boolean j;
    /** The intents that start an immediate and a flexible flow; null when that type is not allowed. */
    public PendingIntent immediate, flexible;

    public PendingIntent b(m_2 options) {
        return options.a == 1 ? immediate : options.a == 0 ? flexible : null;
    }

    public boolean a(int appUpdateType) {
        return b(new m_2(appUpdateType)) != null;
    }
}
