// Stand-in for Play services' sign-in hub activity: q takes the sign-in tasks it is handed (no Play services here).
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import java.util.ArrayList;

public class SignInHubActivity extends Activity {
    public final Tasks q = new Tasks();

    public static final class Tasks {
        public final ArrayList<Object> started = new ArrayList<>();

        public void a(Object task) {
            started.add(task);
        }
    }
}
