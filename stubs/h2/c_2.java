// Stand-in for a credentials-library sign-in controller: context c, result receiver g and its executor.
package h2;

import android.content.Context;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

public class c_2 {
    public final Context c;
    public final ResultReceiver g;
    public final Executor executor;

    public c_2(Context c, ResultReceiver g, Executor executor) {
        this.c = c;
        this.g = g;
        this.executor = executor;
    }

    public Executor d() {
        return executor;
    }
}
