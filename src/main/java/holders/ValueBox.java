/*
 * A mutable holder of one object that can be replaced at any time.
 */
package holders;

public final class ValueBox {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
