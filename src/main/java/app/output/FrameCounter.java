/*
 * Keeps one shared counter, starting at zero; matches(a, b) holds when b minus a equals it, so
 * matches(5, 8) holds at value 3.
 */
package app.output;

import atomic.LongState;
import common.StateFactory;

public final class FrameCounter {
    public static final FrameCounter INSTANCE = new FrameCounter();
    public final LongState value = StateFactory.longStateOf(0L);

    public final boolean matches(long frameNumber1, long frameNumber2) {
        return (frameNumber1 - frameNumber2) + ((Number) value.value).longValue() == 0;
    }
}
