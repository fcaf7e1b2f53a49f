package stats;

/** Live statistics of a recording. */
public final class RecordingStats {
    public double audioAmplitude;
}
