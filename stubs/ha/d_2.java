// Stand-in for the coroutines-android HandlerContext, whose Handler is s.
package ha;

import android.os.Handler;

public final class d_2 {
    public final Handler s;

    public d_2(Handler s) {
        this.s = s;
    }
}
