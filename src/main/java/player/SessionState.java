/*
 * Wraps the session's shared core, fixed at construction.
 */
package player;

/** A session's state. */
public final class SessionState {
    public final SessionCore core;

    public SessionState(SessionCore core) {
        this.core = core;
    }
}
