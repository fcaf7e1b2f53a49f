/*
 * Immutable pairing of an option name with the OptionType of its value.
 */
package app.options;

public final class TypedOption {
    public final String name;
    public final OptionType type;

    public TypedOption(String name, OptionType type) {
        this.name = name;
        this.type = type;
    }
}
