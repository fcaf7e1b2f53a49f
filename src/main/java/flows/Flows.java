/*
 * Creates a MutableState that starts at the given initial value.
 */
package flows;

public final class Flows {
    private Flows() {
    }

    public static MutableState mutable(Object initial) {
        return new MutableState(initial);
    }
}
