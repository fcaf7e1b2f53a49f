/*
 * Queues one callback per current listener for each event, then runs the queue in order on flush.
 * The lock is held only while adding or polling, so callbacks run outside it.
 */
package video;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

/** Listeners that events are queued for and then flushed to. */
public final class ListenerSet {
    /**
     * Copy-on-write lets queueEvent iterate while listeners are added or removed; a listener added
     * after an event is queued gets no callback for that event.
     */
    public final Collection<Listener> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();

    public synchronized void queueEvent(int eventId, Object event) {
        for (Listener listener : listeners) {
            // Each runnable captures its listener at queue time, so removing that listener later
            // does not cancel the queued call.
            queued.add(() -> listener.onEvent(eventId, event));
        }
    }

    public void flush() {
        Runnable next;
        // Polling one entry at a time lets a callback queue more events, which this same loop then
        // runs.
        while ((next = poll()) != null) {
            next.run();
        }
    }

    private synchronized Runnable poll() {
        return queued.poll();
    }
}
