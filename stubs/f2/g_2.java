// Stand-in for the credentials library's cancellation test.
package f2;

import android.os.CancellationSignal;

public final class g_2 {
    public static boolean a(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
