package app.tasks;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import signin.SignInRequest;

/** One sign-in run of a request in the sign-in hub activity. */
public final class SignInTask {
    public final SignInRequest request;
    public final SignInHubActivity activity;

    public SignInTask(SignInRequest request, SignInHubActivity activity) {
        this.request = request;
        this.activity = activity;
    }
}
