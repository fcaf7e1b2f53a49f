/*
 * Builds each EventStamp from the elapsed-realtime clock and the period the queue marks as
 * playing. It then passes events to the listener set, which queues each one and flushes it
 * straight away.
 */
package analytics;

import android.os.SystemClock;
import periods.PeriodKey;
import periods.PeriodQueue;
import video.ListenerSet;

/** Stamps analytics events with the time and playing period, and sends them to its listeners. */
public class EventCollector {
    public final ListenerSet listeners = new ListenerSet();
    public final PeriodQueue periodQueue = new PeriodQueue();

    public final EventStamp stampFor(PeriodKey period) {
        return new EventStamp(SystemClock.elapsedRealtime(), period);
    }

    public final EventStamp currentEventTime() {
        // The playing entry is cast to PeriodKey, so anything else held there throws
        // ClassCastException.
        return stampFor((PeriodKey) periodQueue.playing);
    }

    public final EventStamp latestStamp() {
        return currentEventTime();
    }

    public final void dispatch(EventStamp stamp, int eventId, Object event) {
        listeners.queueEvent(eventId, event);
        listeners.flush();
    }
}
