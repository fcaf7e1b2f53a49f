package video;

/** Hears the events of a ListenerSet. */
public interface Listener {
    void onEvent(int eventId, Object event);
}
