package o;

import android.net.Uri;
import android.os.Bundle;

public final class b_2 {
    private b_2() {
    }

    /** The profile picture URI of a Google ID bundle, read with the typed getter of API 33. */
    public static Object d(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }
}
