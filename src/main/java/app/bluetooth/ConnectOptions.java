package app.bluetooth;

import util.EqualityHelper;

public final class ConnectOptions {
    public final AutoConnectOptions autoConnectOptions;
    public final TimeoutOptions timeoutOptions;

    public ConnectOptions(AutoConnectOptions autoConnectOptions, TimeoutOptions timeoutOptions) {
        this.autoConnectOptions = autoConnectOptions;
        this.timeoutOptions = timeoutOptions;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConnectOptions)) {
            return false;
        }
        ConnectOptions other = (ConnectOptions) o;
        return EqualityHelper.areEqual(autoConnectOptions, other.autoConnectOptions)
                && EqualityHelper.areEqual(timeoutOptions, other.timeoutOptions);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(autoConnectOptions, timeoutOptions));
    }

    @Override
    public String toString() {
        return "ConnectOptions(autoConnectOptions=" + autoConnectOptions
                + ", timeoutOptions=" + timeoutOptions + ")";
    }
}
