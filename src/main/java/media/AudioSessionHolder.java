package media;

import java.util.function.Consumer;

/** The player's audio session id, published to the listener on the handler's (HandlerWrapper) thread. */
public final class AudioSessionHolder {
    public Integer sessionId;
    public final Object handler;
    public Consumer<Integer> listener;

    public AudioSessionHolder(Object handler) {
        this.handler = handler;
    }
}
