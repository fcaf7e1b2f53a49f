package app.camera;

import pipeline.Sink;
import player.SessionEvent;

/** Holds a resource (a WakeLock or a PlayerHolder), released or used under its monitor. */
public final class WakeLockManager {
    public Object resource;

    public WakeLockManager(Object resource) {
        this.resource = resource;
    }

    public static void deliver(Sink eventSink, SessionEvent event) {
        eventSink.push(event);
    }
}
