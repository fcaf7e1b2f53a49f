/*
 * Compares the calling thread's looper with the main looper and passes the result to
 * StateFactory.checkState; a thread with no looper compares as false.
 */
package threads;

import android.os.Looper;
import capture.StateFactory;

/** Thread assertions. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkMainThread() {
        StateFactory.checkState("Not in application's main thread", Looper.myLooper() == Looper.getMainLooper());
    }
}
