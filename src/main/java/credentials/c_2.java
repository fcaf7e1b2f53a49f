package credentials;

import android.os.Bundle;

/** A credential as returned: its type and its data bundle. */
public final class c_2 {
    public final String a;
    public final Bundle b;

    public c_2(String a, Bundle b) {
        this.a = a;
        this.b = b;
    }
}
