package atomic;

/** A shared mutable value that holds a Long. */
public final class LongState {
    public volatile Object value;

    public LongState(long value) {
        this.value = value;
    }
}
