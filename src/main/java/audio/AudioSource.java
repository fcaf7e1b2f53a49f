package audio;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import video.SourceCallback;

/** A microphone source. state: 1 configured, 2 started, 3 released. */
public class AudioSource {
    public int state = 1;
    public SourceCallback callback;
    public final Monitor monitor = new Monitor();
    public final AudioSourceStopper stopper;
    // buffer requests not yet served
    public final ArrayList<Object> pending = new ArrayList<>();
    public double amplitude;

    public AudioSource(AudioSourceStopper stopper) {
        this.stopper = stopper;
    }

    public void setCallback(SourceCallback callback) {
        this.callback = callback;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void clearPending() {
        synchronized (pending) {
            pending.clear();
        }
    }

    /** Watches the source; stopped is set once it is released. */
    public static final class Monitor {
        public final AtomicBoolean stopped = new AtomicBoolean();
    }
}
