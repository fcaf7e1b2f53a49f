package audio;

import android.media.AudioRecord;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stops the audio stream of a source, once, on its executor. */
public final class AudioSourceStopper {
    public final AtomicBoolean stopping = new AtomicBoolean();
    public final Executor executor;
    public AudioRecord record;

    public AudioSourceStopper(Executor executor, AudioRecord record) {
        this.executor = executor;
        this.record = record;
    }
}
