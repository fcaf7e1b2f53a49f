package metrics;

import android.content.Context;
import android.media.metrics.PlaybackSession;

/** Reports a player's playback to the platform's media metrics session. */
public final class MetricsListener {
    public final Context context;
    public final PlaybackSession playbackSession;

    public MetricsListener(Context context, PlaybackSession playbackSession) {
        this.context = context;
        this.playbackSession = playbackSession;
    }
}
