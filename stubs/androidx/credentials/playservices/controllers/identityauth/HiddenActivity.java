// Stand-in for the credentials library's hidden activity that runs a Play services sign-in flow.
package androidx.credentials.playservices.controllers.identityauth;

import android.app.Activity;

public class HiddenActivity extends Activity {
}
