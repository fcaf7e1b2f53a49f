/*
 * Match test over pending RSSI requests. For a request whose address equals this one, it delivers
 * the RSSI as a Long on status 0, or a FAILED error on any other status. It returns whether the
 * request matched.
 */
package app.bluetooth;

import app.camera.ResultSink;
import functions.OneArgFunction;
import outcome.Outcome;
import outcome.OutcomeFailure;

public final class RssiReadCallback implements OneArgFunction {
    public final String address;
    public final int status;
    public final int rssi;

    public RssiReadCallback(String address, int status, int rssi) {
        this.address = address;
        this.status = status;
        this.rssi = rssi;
    }

    @Override
    public Object invoke(Object o) {
        RssiReadRequest std = (RssiReadRequest) o;
        // equals is called on the request's address, so that address must be non-null. A
        // non-matching request gets nothing and yields false.
        boolean matches = std.address.equals(address);
        if (matches) {
            ResultSink sink = std.sink;
            if (status == 0) {
                // The int RSSI is widened to a Long, e.g. -60 becomes -60L.
                sink.accept(new Outcome(Long.valueOf(rssi)));
            } else {
                PlatformError pe = ResultFactory.error(ErrorCode.FAILED, "Failed to read RSSI", null);
                sink.accept(new Outcome(new OutcomeFailure(pe)));
            }
        }

        return matches;
    }
}
