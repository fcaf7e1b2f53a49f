package player;

/** The player's event dispatcher handed to session steps. */
public final class EventDispatcher {
}
