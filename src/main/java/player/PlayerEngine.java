/*
 * Pairs the Android context with the audio session holder used by the engine.
 */
package player;

import android.content.Context;
import media.AudioSessionHolder;

/** The playback engine's context and audio session. */
public final class PlayerEngine {
    public final Context context;
    public final AudioSessionHolder audioSession;

    public PlayerEngine(Context context, AudioSessionHolder audioSession) {
        this.context = context;
        this.audioSession = audioSession;
    }
}
