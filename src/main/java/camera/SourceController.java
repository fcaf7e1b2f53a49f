/*
 * Immutable holder of the presence tracker, scheduler HandlerThread and Executor for the camera-ID
 * source; it only stores them and starts or stops nothing itself.
 */
package camera;

import android.os.HandlerThread;
import common.PresenceTracker;
import java.util.concurrent.Executor;

/** Runs the camera-ID source on its scheduler thread and executor. */
public final class SourceController {
    public final PresenceTracker tracker;
    public final HandlerThread schedulerThread;
    public final Executor executor;

    public SourceController(PresenceTracker tracker, HandlerThread schedulerThread, Executor executor) {
        this.tracker = tracker;
        this.schedulerThread = schedulerThread;
        this.executor = executor;
    }
}
