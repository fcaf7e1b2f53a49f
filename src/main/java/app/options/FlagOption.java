/*
 * Immutable pairing of an option name with its on/off state.
 */
package app.options;

public final class FlagOption {
    public final String name;
    public final boolean enabled;

    public FlagOption(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
