package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.tasks.DispatchRunnable;

/** Reads the network type again on each connectivity broadcast; owner is the ConnectivityListener. */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public ConnectivityReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new DispatchRunnable(this, 19, context).run();
    }
}
