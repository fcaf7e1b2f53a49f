package player;

/** An event of a session. */
public final class SessionEvent {
}
