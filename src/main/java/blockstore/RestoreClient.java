package blockstore;

import android.os.IBinder;

/** A client bound to the restore service. */
public final class RestoreClient extends com.google.android.gms.common.internal.a_2 {
    private final RestoreServiceProxy service;

    public RestoreClient(IBinder remote) {
        this.service = new RestoreServiceProxy(remote);
    }

    @Override
    public Object q() {
        return service;
    }
}
