// Stand-in for a credentials-library sign-in controller: context c and result receiver g.
package k2;

import android.content.Context;
import android.os.ResultReceiver;

public class a_2 {
    public final Context c;
    public final ResultReceiver g;

    public a_2(Context c, ResultReceiver g) {
        this.c = c;
        this.g = g;
    }
}
