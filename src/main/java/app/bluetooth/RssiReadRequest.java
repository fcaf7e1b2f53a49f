package app.bluetooth;

import app.camera.ResultSink;

/** A pending RSSI read of one device. */
public final class RssiReadRequest {
    public final String address;
    public final ResultSink sink;

    public RssiReadRequest(String address, ResultSink sink) {
        this.address = address;
        this.sink = sink;
    }
}
