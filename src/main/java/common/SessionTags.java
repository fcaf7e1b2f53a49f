package common;

/** Log tag of the session code. */
public final class SessionTags {
    public static final String TAG = "Session";

    private SessionTags() {
    }
}
