package app.bluetooth;

import util.EqualityHelper;

public final class AutoConnectOptions {
    public final Boolean requireAndroidConnection;

    public AutoConnectOptions(Boolean requireAndroidConnection) {
        this.requireAndroidConnection = requireAndroidConnection;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AutoConnectOptions)) {
            return false;
        }
        AutoConnectOptions other = (AutoConnectOptions) o;
        return EqualityHelper.areEqual(requireAndroidConnection, other.requireAndroidConnection);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(requireAndroidConnection));
    }

    @Override
    public String toString() {
        return "AutoConnectOptions(requireAndroidConnection=" + requireAndroidConnection + ")";
    }
}
