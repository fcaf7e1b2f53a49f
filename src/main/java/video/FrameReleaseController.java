package video;

/** Tells its listener when frame release timing changes. */
public final class FrameReleaseController {
    public final Listener listener;

    public FrameReleaseController(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onUpdate();
    }
}
