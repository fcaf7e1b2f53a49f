package app.camera;

/** Receives the outcome of an asynchronous call; deliver and accept are the same entry. */
public interface ResultSink {
    void deliver(Object outcome);

    default void accept(Object outcome) {
        deliver(outcome);
    }
}
