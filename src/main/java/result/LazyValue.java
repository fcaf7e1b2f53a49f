/*
 * Runs its initializer on the first get, keeps the result and returns it on every later call;
 * getValue simply delegates to get.
 */
package result;

import factories.ValueFactory;

import kotlin.jvm.functions.Function0;

/** Computes its value on the first get and keeps it. */
public final class LazyValue implements ValueFactory, i9.i_2 {
    private Function0 initializer;
    private Object value;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object get() {
        // A null initializer marks the value as computed, so a null result is also cached; if
        // invoke throws, the initializer is kept and the next get tries again.
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public Object getValue() {
        return get();
    }
}
