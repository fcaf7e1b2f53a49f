/*
 * The listener is fixed at construction, and Listener has one method, so a lambda can supply it.
 */
package session;

import model.Event;

/** Holds the player's event listener. */
public final class PlayerHolder {
    public final Listener listener;

    public PlayerHolder(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onEvent(Event event);
    }
}
