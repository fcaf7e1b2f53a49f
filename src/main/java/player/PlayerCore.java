/*
 * Keeps the player's analytics listeners in a copy-on-write set.
 */
package player;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerCore {
    public final Analytics analytics = new Analytics();

    public static final class Analytics {
        /**
         * Iteration works on a snapshot, so listeners can be added or removed while events are
         * being sent.
         */
        public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    }
}
