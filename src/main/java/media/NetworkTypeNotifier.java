package media;

import common.ConnectivityListener;
import java.lang.ref.WeakReference;

/** Hands a network type change to one weakly held NetworkTypeListener. */
public final class NetworkTypeNotifier {
    public final WeakReference<?> listenerRef;
    public final ConnectivityListener monitor;

    public NetworkTypeNotifier(WeakReference<?> listenerRef, ConnectivityListener monitor) {
        this.listenerRef = listenerRef;
        this.monitor = monitor;
    }
}
