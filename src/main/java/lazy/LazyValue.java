/*
 * Computes a value from a supplier on the first getValue call and then keeps it; both methods are
 * synchronized on the instance.
 */
package lazy;

import java.util.function.Supplier;

/** A value made on first use. */
public final class LazyValue implements i9.i_2 {
    private Supplier<?> initializer;
    private Object value;

    public LazyValue(Supplier<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized boolean isInitialized() {
        return initializer == null;
    }

    @Override
    public synchronized Object getValue() {
        // Clearing initializer marks the value as made. If the supplier throws, initializer stays
        // set and the next call tries again.
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
