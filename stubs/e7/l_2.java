// Stand-in for a Play services sign-in result that carries the PendingIntent q to launch.
package e7;

import android.app.PendingIntent;

public final class l_2 {
    public final PendingIntent q;

    public l_2(PendingIntent q) {
        this.q = q;
    }
}
