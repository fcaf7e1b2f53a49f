/*
 * Keeps one SessionState reference, fixed at construction in a final field.
 */
package session;

import player.SessionState;

/** Holds a session's state. */
public final class SessionHolder {
    public final SessionState state;

    public SessionHolder(SessionState state) {
        this.state = state;
    }
}
