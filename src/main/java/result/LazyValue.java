package result;

import factories.ValueFactory;

/** Computes its value on the first get and keeps it. */
public final class LazyValue implements ValueFactory, i9.i_2 {
    private w9.a_2 initializer;
    private Object value;

    public LazyValue(w9.a_2 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object get() {
        if (initializer != null) {
            value = initializer.a();
            initializer = null;
        }
        return value;
    }

    @Override
    public Object getValue() {
        return get();
    }
}
