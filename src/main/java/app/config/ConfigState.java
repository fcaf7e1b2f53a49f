package app.config;

import java.util.Map;

import util.EqualityHelper;

public final class ConfigState {
    public final boolean enabled;
    public final boolean persistent;
    public final Map values;

    public ConfigState(boolean enabled, boolean persistent, Map values) {
        this.enabled = enabled;
        this.persistent = persistent;
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConfigState)) {
            return false;
        }
        ConfigState other = (ConfigState) o;
        return EqualityHelper.areEqual(enabled, other.enabled)
                && EqualityHelper.areEqual(persistent, other.persistent)
                && EqualityHelper.areEqual(values, other.values);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(enabled, persistent, values));
    }

    @Override
    public String toString() {
        return "ConfigState(enabled=" + enabled
                + ", persistent=" + persistent
                + ", values=" + values + ")";
    }
}
