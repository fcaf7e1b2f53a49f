/*
 * Reports advertising-state changes to Flutter. Because it is an AdvertisingStateDispatcher,
 * PeripheralManager can hold it as its dispatcher, and replies reach the callback through
 * ReplyHandler.
 */
package app.bluetooth;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** The Flutter side of the peripheral: messages go out on channels ending in channelSuffix. */
public final class PeripheralCallbackApi implements AdvertisingStateDispatcher {
    public final BinaryMessenger messenger;
    public final String channelSuffix;

    public PeripheralCallbackApi(BinaryMessenger messenger, String channelSuffix) {
        this.messenger = messenger;
        this.channelSuffix = channelSuffix;
    }

    @Override
    public void dispatch(AdvertisingState state, String error, Function1 callback) {
        // A dot and channelSuffix are appended only when the suffix is non-empty, so "" yields the
        // bare name.
        String channelName = "dev.flutter.pigeon.universal_ble.UniversalBlePeripheralCallback.onAdvertisingStateChange"
                .concat(channelSuffix.length() > 0 ? ".".concat(channelSuffix) : "");
        // The message is the two-item list [state, error], where error may be null.
        new BasicMessageChannel(messenger, channelName, c0.e_2.r(), null, 17).send(CollectionsKt.listOf(state, error), new ReplyHandler(callback, channelName, 1));
    }
}
