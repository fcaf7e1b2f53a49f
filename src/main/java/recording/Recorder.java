package recording;

/** A recording session: its stats (a RecordingStats) and its ErrorConsumer. */
public final class Recorder {
    public final Object stats;
    public final Object errorConsumer;

    public Recorder(Object stats, Object errorConsumer) {
        this.stats = stats;
        this.errorConsumer = errorConsumer;
    }
}
