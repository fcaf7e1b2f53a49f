/*
 * Holds NONE, an anonymous State of priority zero, used as the default.
 */
package state;

public final class StateDefaults {
    /** No state yet. */
    public static final State NONE = new State(0) {
    };

    private StateDefaults() {
    }
}
