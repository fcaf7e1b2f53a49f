/*
 * Receives broadcasts and, only for the audio-becoming-noisy action, runs a DispatchRunnable built
 * with this receiver. State keeps a registered flag, and Listener holds the Player that takes
 * updatePlayback calls.
 */
package playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import app.output.DispatchRunnable;

/** Pauses playback when audio becomes noisy (headphones unplugged). */
public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final State state = new State();
    public final Listener listener;

    public NoisyAudioReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored. The runnable is run directly, inside onReceive, and is not
        // posted.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            new DispatchRunnable(11, this).run();
        }
    }

    public static final class State {
        public boolean registered;
    }

    public static final class Listener {
        public final Player player;

        public Listener(Player player) {
            this.player = player;
        }
    }

    public interface Player {
        void updatePlayback(int reason, boolean playWhenReady);
    }
}
