package app.bluetooth;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** The Flutter side of the peripheral: messages go out on channels ending in channelSuffix. */
public final class PeripheralCallbackApi implements AdvertisingStateDispatcher {
    public final t8.f_2 messenger;
    public final String channelSuffix;

    public PeripheralCallbackApi(t8.f_2 messenger, String channelSuffix) {
        this.messenger = messenger;
        this.channelSuffix = channelSuffix;
    }

    @Override
    public void dispatch(AdvertisingState state, String error, Function1 callback) {
        String channelName = "dev.flutter.pigeon.universal_ble.UniversalBlePeripheralCallback.onAdvertisingStateChange"
                .concat(channelSuffix.length() > 0 ? ".".concat(channelSuffix) : "");
        new c0.y_2(messenger, channelName, c0.e_2.r(), null, 17).D(CollectionsKt.listOf(state, error), new ReplyHandler(callback, channelName, 1));
    }
}
