package common;

/** Publishes a new value of a holder to its listener. */
public final class ValueUpdate implements Runnable {
    public final ValueHolder holder;
    public final Object value;
    public final int kind;

    public ValueUpdate(ValueHolder holder, Object value, int kind) {
        this.holder = holder;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (holder.listener != null) {
            holder.listener.accept(value);
        }
    }
}
