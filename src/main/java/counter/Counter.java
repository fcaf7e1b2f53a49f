/*
 * There is one shared instance, and count is volatile, so value sees the latest write.
 */
package counter;

/** A process-wide count. */
public final class Counter {
    public static final Counter SHARED = new Counter();
    public volatile int count;

    public int value() {
        return count;
    }
}
