package events;

/** A finished event: failed tells whether outcome holds the error. */
public class Event {
    public final boolean failed;
    public final Throwable outcome;

    public Event(boolean failed, Throwable outcome) {
        this.failed = failed;
        this.outcome = outcome;
    }
}
