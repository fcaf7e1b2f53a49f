/*
 * Keeps the last network type under the object's lock. When the type changes, it queues one
 * notification for each live listener on the executor and drops listeners that have been garbage
 * collected.
 */
package common;

import app.output.DispatchRunnable;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import media.NetworkTypeNotifier;

/** Keeps the current network type and tells its live listeners when it changes. */
public final class ConnectivityListener {
    public final Executor executor;
    public final CopyOnWriteArrayList<WeakReference<Object>> listeners = new CopyOnWriteArrayList<>();
    private int networkType;

    public ConnectivityListener(Executor executor) {
        this.executor = executor;
    }

    public synchronized int currentNetworkType() {
        return networkType;
    }

    public void updateNetworkType(int type) {
        synchronized (this) {
            // An unchanged type returns early, so repeated reports notify no one.
            if (networkType == type) {
                return;
            }
            networkType = type;
        }
        // Notifying happens outside the lock. The copy-on-write list iterates over a snapshot, so
        // removing cleared references inside the loop is allowed.
        for (WeakReference<Object> ref : listeners) {
            if (ref.get() == null) {
                listeners.remove(ref);
            } else {
                executor.execute(new DispatchRunnable(17, new NetworkTypeNotifier(ref, this)));
            }
        }
    }
}
