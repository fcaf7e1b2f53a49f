package credentials;

import android.os.Bundle;

/** A request to clear the stored sign-in state; data is the request bundle. */
public class ClearRequest {
    public final Bundle data;

    public ClearRequest(Bundle data) {
        this.data = data;
    }
}
