package selector;

import credentials.ResultCallback;

/** A request to show the account selector. */
public final class SelectorRequest {
    private final ResultCallback callback;

    public SelectorRequest(ResultCallback callback) {
        this.callback = callback;
    }

    public ResultCallback callback() {
        return callback;
    }
}
