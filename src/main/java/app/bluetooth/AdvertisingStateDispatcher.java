package app.bluetooth;

/** Reports an advertising state, with an error text or null, to Flutter. */
public interface AdvertisingStateDispatcher {
    void dispatch(AdvertisingState state, String error, w9.l_2 callback);
}
