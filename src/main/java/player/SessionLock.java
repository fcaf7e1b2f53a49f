package player;

/** The lock session steps wait on. */
public final class SessionLock {
}
