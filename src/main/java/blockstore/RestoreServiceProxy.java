package blockstore;

import android.os.IBinder;

/** Calls the restore service through its binder. */
public final class RestoreServiceProxy implements RestoreService {
    public final IBinder remote;

    public RestoreServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
