package jobs;

/** Work that can be cancelled, with an optional cause. */
public interface Cancellable {
    void cancel(Object cause);
}
