package processing;

/** Progress flags of a processing request. */
public final class RequestCallback {
    public boolean aborted, started;
}
