/*
 * Turns each telephony display-info change into a network type and hands it to
 * ConnectivityListener.
 */
package common;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/** Tells a 4G network (5) from 5G non-standalone (10) by the display override type. */
public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final ConnectivityListener listener;

    public NetworkTypeCallback(ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        // Override types 3, 4 and 5 report 10, and every other value reports 5. A result equal to
        // the last one notifies no one, because the listener ignores repeats.
        listener.updateNetworkType(override == 3 || override == 4 || override == 5 ? 10 : 5);
    }
}
