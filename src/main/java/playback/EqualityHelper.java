package playback;

import android.content.Context;
import android.media.AudioManager;

/** Gives the shared AudioManager, made from the application context on first use. */
public final class EqualityHelper {
    private EqualityHelper() {
    }

    public static synchronized AudioManager getAudioManager(Context context) {
        if (compat.EqualityHelper.audioManager == null) {
            compat.EqualityHelper.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        return compat.EqualityHelper.audioManager;
    }
}
