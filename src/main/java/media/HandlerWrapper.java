package media;

import android.os.Handler;
import common.HandlerDispatcher;

/** Posts media work to a handler's thread. */
public final class HandlerWrapper extends HandlerDispatcher {
    public HandlerWrapper(Handler handler) {
        super(handler);
    }
}
