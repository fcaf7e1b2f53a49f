package app.config;

import util.EqualityHelper;

public final class ConfigFlag {
    public final boolean enabled;

    public ConfigFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConfigFlag)) {
            return false;
        }
        ConfigFlag other = (ConfigFlag) o;
        return EqualityHelper.areEqual(enabled, other.enabled);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(enabled));
    }

    @Override
    public String toString() {
        return "ConfigFlag(enabled=" + enabled + ")";
    }
}
