package video;

import android.view.Choreographer;

/** Records the time of each vsync it is posted for. */
public final class VsyncListener implements Choreographer.VsyncCallback {
    public final Choreographer choreographer;
    public volatile long lastVsyncNs;

    public VsyncListener(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public void onVsync(Choreographer.FrameData data) {
        lastVsyncNs = data.getFrameTimeNanos();
    }
}
