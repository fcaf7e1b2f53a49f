/*
 * Pairs a request id with the callback that holds its progress flags.
 */
package processing;

/** A capture processing request. */
public final class ProcessingRequest {
    public final int requestId;
    public final RequestCallback callback;

    public ProcessingRequest(int requestId, RequestCallback callback) {
        this.requestId = requestId;
        this.callback = callback;
    }
}
