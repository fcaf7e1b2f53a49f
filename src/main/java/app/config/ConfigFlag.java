/*
 * Immutable carrier of a single on/off configuration flag.
 */
package app.config;

public final class ConfigFlag {
    public final boolean enabled;

    public ConfigFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
