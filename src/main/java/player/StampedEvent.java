package player;

import analytics.EventStamp;

/** A session event with its stamp and lock. */
public final class StampedEvent {
    public final EventStamp stamp;
    public final SessionLock lock;
    public final int kind;

    public StampedEvent(EventStamp stamp, SessionLock lock, int kind) {
        this.stamp = stamp;
        this.lock = lock;
        this.kind = kind;
    }
}
