package app.bluetooth;

import kotlin.jvm.functions.Function1;

/** Reports an advertising state, with an error text or null, to Flutter. */
public interface AdvertisingStateDispatcher {
    void dispatch(AdvertisingState state, String error, Function1 callback);
}
