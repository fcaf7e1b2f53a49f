package analytics;

/** A session analytics event of one kind. */
public final class EventTask {
    public final int kind;

    public EventTask(int kind) {
        this.kind = kind;
    }
}
