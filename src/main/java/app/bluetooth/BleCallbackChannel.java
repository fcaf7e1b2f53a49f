/*
 * Sends central-side events to Flutter. Each channel name is a fixed prefix plus the suffix, and
 * the reply is routed through ReplyHandler to the caller's callback.
 */
package app.bluetooth;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** The Flutter side of the central: messages go out on channels ending in suffix. */
public final class BleCallbackChannel {
    public static final i9.i_2 codec = c0.e_2::r;
    public final BinaryMessenger messenger;
    public final String suffix;

    public BleCallbackChannel(BinaryMessenger messenger, String suffix) {
        this.messenger = messenger;
        this.suffix = suffix;
    }

    public void onConnectionChanged(String deviceId, boolean connected, BleErrorCode errorCode, String error, Long status, Function1 callback) {
        // The suffix is appended with a dot only when non-empty: "abc" gives
        // "...onConnectionChanged.abc", and "" leaves the name bare.
        String channelName = "dev.flutter.pigeon.universal_ble.UniversalBleCallbackChannel.onConnectionChanged"
                .concat(suffix.length() > 0 ? ".".concat(suffix) : "");
        // The message is a positional list, so reordering these five values changes what the
        // receiver reads at each position.
        new BasicMessageChannel(messenger, channelName, c0.e_2.r(), null, 17).send(CollectionsKt.listOf(deviceId, connected, errorCode, error, status), new ReplyHandler(callback, channelName, 4));
    }
}
