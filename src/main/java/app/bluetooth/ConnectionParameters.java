package app.bluetooth;

import util.EqualityHelper;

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

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConnectionParameters)) {
            return false;
        }
        ConnectionParameters other = (ConnectionParameters) o;
        return EqualityHelper.areEqual(deviceId, other.deviceId)
                && EqualityHelper.areEqual(minInterval, other.minInterval)
                && EqualityHelper.areEqual(maxInterval, other.maxInterval)
                && EqualityHelper.areEqual(latency, other.latency)
                && EqualityHelper.areEqual(timeout, other.timeout);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(deviceId, minInterval, maxInterval, latency, timeout));
    }

    @Override
    public String toString() {
        return "ConnectionParameters(deviceId=" + deviceId
                + ", minInterval=" + minInterval
                + ", maxInterval=" + maxInterval
                + ", latency=" + latency
                + ", timeout=" + timeout + ")";
    }
}
