package common;

import java.util.function.Consumer;

/** A value whose updates are published to the listener on the dispatcher's (HandlerDispatcher) thread. */
public final class ValueHolder {
    public Object value;
    public final Object dispatcher;
    public Consumer<Object> listener;

    public ValueHolder(Object value, Object dispatcher) {
        this.value = value;
        this.dispatcher = dispatcher;
    }
}
