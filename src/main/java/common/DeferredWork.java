package common;

/** Work put off until runPending is called. */
public interface DeferredWork {
    void runPending();
}
