/*
 * Client that wraps the remote binder in one RestoreServiceProxy at construction; getService hands
 * back that same proxy on every call.
 */
package blockstore;

import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;

/** A client bound to the restore service. */
public final class RestoreClient extends BaseGmsClient {
    private final RestoreServiceProxy service;

    public RestoreClient(IBinder remote) {
        this.service = new RestoreServiceProxy(remote);
    }

    @Override
    public Object getService() {
        return service;
    }
}
