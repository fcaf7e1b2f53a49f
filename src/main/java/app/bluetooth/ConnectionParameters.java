/*
 * Connection parameters for the device named by deviceId; the four numbers are primitive longs, so
 * unlike the boxed option types each always has a value.
 */
package app.bluetooth;

public final class ConnectionParameters {
    public final String deviceId;
    public final long minInterval;
    public final long maxInterval;
    public final long latency;
    public final long timeout;

    public ConnectionParameters(String deviceId, long minInterval, long maxInterval, long latency, long timeout) {
        this.deviceId = deviceId;
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
        this.latency = latency;
        this.timeout = timeout;
    }
}
