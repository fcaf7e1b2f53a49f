/*
 * Deferred action whose kind selects one of three jobs over the untyped target, player and
 * listener fields plus a boolean flag. Kind 0 sends a characteristic-changed message to a device
 * through the PeripheralManager's GATT server, passing flag as the confirm argument. Kind 1, which
 * the Context constructor sets, creates a media metrics playback session, optionally adds its
 * listener to the player's analytics, and records the session id on the player identity. Any other
 * kind replaces a VideoOutputController's surface request, cancels an unfinished previous request,
 * and applies the new one.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

import camerainfo.OutputSpec;
import capture.SurfaceRequestHandle;
import checks.Checks;
import holders.ValueBox;
import media.MediaLog;
import metrics.MetricsCompat;
import metrics.MetricsListener;
import metrics.PlayerIdentity;
import player.PlayerCore;
import video.VideoOutputController;

public final class PendingActionRunnable implements Runnable {
    public final int kind;
    /**
     * Meaning depends on kind: a PeripheralManager for 0, a Context for 1, and a
     * VideoOutputController otherwise.
     */
    public final Object target;
    public final Object player;

    /**
     * A BluetoothGattCharacteristic for kind 0, a PlayerIdentity for kind 1, and an OutputSpec
     * otherwise.
     */
    public final Object listener;

    public final boolean flag;

    public PendingActionRunnable(Context target, boolean flag, PlayerCore player, PlayerIdentity listener) {
        this.kind = 1;
        this.target = target;
        this.flag = flag;
        this.player = player;
        this.listener = listener;
    }

    public PendingActionRunnable(Object target, Object player, Object listener, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.player = player;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final PeripheralManager manager = (PeripheralManager) target;
                final BluetoothDevice device = (BluetoothDevice) player;
                final BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) listener;
                final boolean confirm = flag;
                final BluetoothGattServer gattServer = manager.gattServer;
                // A null server skips the message without any error.
                if (gattServer != null) {
                    // With confirm true, Android sends an indication that the device must
                    // acknowledge; with false, it sends a plain notification.
                    gattServer.notifyCharacteristicChanged(device, characteristic, confirm);
                }
                break;
            }
            case 1: {
                Context context = (Context) target;
                boolean registerListener = flag;
                PlayerCore playerCore = (PlayerCore) player;
                PlayerIdentity playerIdentity = (PlayerIdentity) listener;
                // If the metrics service is unavailable, only a warning is logged, and neither the
                // listener nor a session id is recorded.
                MediaMetricsManager metricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
                MetricsListener metricsListener = metricsManager == null ? null : new MetricsListener(context, metricsManager.createPlaybackSession());
                if (metricsListener == null) {
                    MediaLog.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    // The session id below is recorded even when flag is false; only the analytics
                    // registration depends on flag.
                    if (registerListener) {
                        playerCore.analytics.listeners.add(metricsListener);
                    }
                    LogSessionId sessionId = metricsListener.playbackSession.getSessionId();
                    // Locking the identity makes the check and the write one step. checkState
                    // requires that no session id was set yet, so a second run for the same
                    // identity trips it.
                    synchronized (playerIdentity) {
                        ValueBox sessionBox = playerIdentity.sessionBox;
                        sessionBox.getClass();
                        LogSessionId logSessionId = (LogSessionId) sessionBox.value;
                        Checks.checkState(MetricsCompat.isNoneSession(logSessionId));
                        sessionBox.value = sessionId;
                    }
                    break;
                }
                break;
            }
            default: {
                VideoOutputController controller = (VideoOutputController) target;
                SurfaceRequestHandle request = (SurfaceRequestHandle) player;
                OutputSpec spec = (OutputSpec) listener;
                boolean value = flag;
                SurfaceRequestHandle current = controller.surfaceRequest;
                // Only a request whose completion future is not done is cancelled; a finished
                // request is simply replaced.
                if (current != null && !current.completion.future.isDone()) {
                    controller.surfaceRequest.cancel();
                }
                controller.surfaceFlag = value;
                controller.surfaceRequest = request;
                controller.outputSpec = spec;
                controller.applySurface(request, spec, true);
                break;
            }
        }
    }
}
