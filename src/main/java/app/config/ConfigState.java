/*
 * Immutable carrier of a configuration's enabled and persistent flags and its raw value map, which
 * is stored by reference.
 */
package app.config;

import java.util.Map;

public final class ConfigState {
    public final boolean enabled;
    public final boolean persistent;
    public final Map values;

    public ConfigState(boolean enabled, boolean persistent, Map values) {
        this.enabled = enabled;
        this.persistent = persistent;
        this.values = values;
    }
}
