package signin;

import credentials.ResultCallback;

/** A sign-in request and where its result goes. */
public final class SignInRequest {
    private final ResultCallback callback;

    public SignInRequest(ResultCallback callback) {
        this.callback = callback;
    }

    public ResultCallback callback() {
        return callback;
    }
}
