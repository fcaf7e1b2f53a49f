package app.bluetooth;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** The Flutter side of the central: messages go out on channels ending in suffix. */
public final class BleCallbackChannel {
    public static final i9.i_2 codec = c0.e_2::r;
    public final t8.f_2 messenger;
    public final String suffix;

    public BleCallbackChannel(t8.f_2 messenger, String suffix) {
        this.messenger = messenger;
        this.suffix = suffix;
    }

    public void onConnectionChanged(String deviceId, boolean connected, BleErrorCode errorCode, String error, Long status, Function1 callback) {
        String channelName = "dev.flutter.pigeon.universal_ble.UniversalBleCallbackChannel.onConnectionChanged"
                .concat(suffix.length() > 0 ? ".".concat(suffix) : "");
        new c0.y_2(messenger, channelName, c0.e_2.r(), null, 17).D(CollectionsKt.listOf(deviceId, connected, errorCode, error, status), new ReplyHandler(callback, channelName, 4));
    }
}
