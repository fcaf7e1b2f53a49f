package player;

import analytics.EventCollector;

/** The player's internal side; analytics collects its events. */
public final class PlayerInternal {
    public final EventCollector analytics;

    public PlayerInternal(EventCollector analytics) {
        this.analytics = analytics;
    }
}
