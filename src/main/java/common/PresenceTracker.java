package common;

import java.util.concurrent.atomic.AtomicBoolean;
import lazy.LazyValue;
import presence.CameraIdCollector;
import queue.PendingQueue;

/** Tracks which cameras are present: its queue, ID collector and lazily opened session. */
public final class PresenceTracker {
    public final AtomicBoolean stopped = new AtomicBoolean();
    public final PendingQueue queue;
    public final CameraIdCollector collector;
    public final LazyValue session;

    public PresenceTracker(PendingQueue queue, CameraIdCollector collector, LazyValue session) {
        this.queue = queue;
        this.collector = collector;
        this.session = session;
    }
}
