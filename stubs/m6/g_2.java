// Stand-in for Play services' BeginSignInResult, which carries the PendingIntent q to launch.
package m6;

import android.app.PendingIntent;

public final class g_2 {
    public final PendingIntent q;

    public g_2(PendingIntent q) {
        this.q = q;
    }
}
