/*
 * Offers static constructors for a LongState holding a long and a CompletionFlag holding a
 * boolean, each from its starting value.
 */
package common;

import atomic.CompletionFlag;
import atomic.LongState;

/** Builds shared state cells. */
public final class StateFactory {
    private StateFactory() {
    }

    public static LongState longStateOf(long value) {
        return new LongState(value);
    }

    public static CompletionFlag flagOf(boolean value) {
        return new CompletionFlag(value);
    }
}
