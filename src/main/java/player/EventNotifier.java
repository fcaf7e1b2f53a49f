package player;

import model.Event;

/** Tells listeners of a player event. */
public final class EventNotifier {
    public final Event event;

    public EventNotifier(Event event) {
        this.event = event;
    }
}
