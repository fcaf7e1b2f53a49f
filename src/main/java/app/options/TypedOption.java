package app.options;

import util.EqualityHelper;

public final class TypedOption {
    public final String name;
    public final OptionType type;

    public TypedOption(String name, OptionType type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TypedOption)) {
            return false;
        }
        TypedOption other = (TypedOption) o;
        return EqualityHelper.areEqual(name, other.name)
                && EqualityHelper.areEqual(type, other.type);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(name, type));
    }

    @Override
    public String toString() {
        return "TypedOption(name=" + name
                + ", type=" + type + ")";
    }
}
