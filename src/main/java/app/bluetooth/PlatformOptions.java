package app.bluetooth;

import util.EqualityHelper;

public final class PlatformOptions {
    public final AppleConnectionOptions notifyOptions;
    public final AndroidConnectionOptions detachOptions;

    public PlatformOptions(AppleConnectionOptions notifyOptions, AndroidConnectionOptions detachOptions) {
        this.notifyOptions = notifyOptions;
        this.detachOptions = detachOptions;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlatformOptions)) {
            return false;
        }
        PlatformOptions other = (PlatformOptions) o;
        return EqualityHelper.areEqual(notifyOptions, other.notifyOptions)
                && EqualityHelper.areEqual(detachOptions, other.detachOptions);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(notifyOptions, detachOptions));
    }

    @Override
    public String toString() {
        return "PlatformOptions(notifyOptions=" + notifyOptions
                + ", detachOptions=" + detachOptions + ")";
    }
}
