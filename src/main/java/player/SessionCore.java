/*
 * Groups what a session shares: the analytics dispatcher, the event sink and its own listener set,
 * plus config and lastEvent, which stay null until assigned.
 */
package player;

import model.Event;
import model.SessionConfig;
import pipeline.Sink;
import video.ListenerSet;

/** The shared state of a session. */
public final class SessionCore {
    public final analytics.EventDispatcher analytics;
    public final Sink eventSink;
    public final ListenerSet listeners = new ListenerSet();
    public SessionConfig config;
    public Event lastEvent;

    public SessionCore(analytics.EventDispatcher analytics, Sink eventSink) {
        this.analytics = analytics;
        this.eventSink = eventSink;
    }
}
