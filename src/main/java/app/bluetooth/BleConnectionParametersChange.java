/*
 * Immutable record of a connection parameter update for one device: the device id plus interval,
 * latency, supervision timeout and status as longs. Equality, hash and text use all five fields,
 * so two updates are equal only when every value matches.
 */
package app.bluetooth;

import util.EqualityHelper;

public final class BleConnectionParametersChange {
    public final String deviceId;
    public final long interval;
    public final long latency;
    public final long supervisionTimeout;
    public final long status;

    public BleConnectionParametersChange(String deviceId, long interval, long latency, long supervisionTimeout, long status) {
        this.deviceId = deviceId;
        this.interval = interval;
        this.latency = latency;
        this.supervisionTimeout = supervisionTimeout;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !o.getClass().equals(BleConnectionParametersChange.class)) {
            return false;
        }
        if (this == o) {
            return true;
        } else {
            final BleConnectionParametersChange other = (BleConnectionParametersChange) o;
            // The long fields are boxed on their way into EqualityHelper, and the && chain stops
            // at the first field that differs.
            return EqualityHelper.areEqual(deviceId, other.deviceId) && EqualityHelper.areEqual(interval, other.interval) && EqualityHelper.areEqual(latency, other.latency) && EqualityHelper.areEqual(supervisionTimeout, other.supervisionTimeout) && EqualityHelper.areEqual(status, other.status);
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with the multiplier 31, so swapping two different
        // values, such as interval and latency, generally changes the hash.
        int i = BleConnectionParametersChange.class.hashCode();
        i = 31 * i + EqualityHelper.hashOf(deviceId);
        i = 31 * i + EqualityHelper.hashOf(interval);
        i = 31 * i + EqualityHelper.hashOf(latency);
        i = 31 * i + EqualityHelper.hashOf(supervisionTimeout);
        i = 31 * i + EqualityHelper.hashOf(status);
        return i;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and a null deviceId prints as "null".
        return "BleConnectionParametersChange(deviceId=" + deviceId + ", interval=" + interval + ", latency=" + latency + ", supervisionTimeout=" + supervisionTimeout + ", status=" + status + ')';
    }
}
