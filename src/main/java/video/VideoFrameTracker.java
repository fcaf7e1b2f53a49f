package video;

/** Counts frames queued but not yet rendered. */
public final class VideoFrameTracker {
    public int pendingFrames;
}
