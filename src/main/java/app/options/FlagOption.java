package app.options;

import util.EqualityHelper;

public final class FlagOption {
    public final String name;
    public final boolean enabled;

    public FlagOption(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FlagOption)) {
            return false;
        }
        FlagOption other = (FlagOption) o;
        return EqualityHelper.areEqual(name, other.name)
                && EqualityHelper.areEqual(enabled, other.enabled);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(name, enabled));
    }

    @Override
    public String toString() {
        return "FlagOption(name=" + name
                + ", enabled=" + enabled + ")";
    }
}
