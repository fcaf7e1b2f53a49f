package messaging;

/** The sink of an event channel. */
public interface EventStream {
    void success(Object event);
}
