package metrics;

import android.media.metrics.LogSessionId;

import holders.ValueBox;

/** A player's identity; sessionBox holds its metrics session id, none at first. */
public final class PlayerIdentity {
    public final ValueBox sessionBox = new ValueBox(LogSessionId.LOG_SESSION_ID_NONE);
}
