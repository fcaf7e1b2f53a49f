/*
 * Holds one shared Symbol named NULL; the private constructor blocks instances.
 */
package sentinels;

import symbols.Symbol;

public final class Sentinels {
    public static final Symbol NULL_VALUE = new Symbol("NULL");

    private Sentinels() {
    }
}
