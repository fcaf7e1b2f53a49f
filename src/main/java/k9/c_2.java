/*
 * An ArrayList whose add(Object) throws once frozen is true, and whose listIterator(int) returns
 * a_2 iterators.
 */
package k9;

import java.util.ArrayList;
import java.util.ListIterator;

/** A list being built; once frozen it takes no more elements. */
public final class c_2 extends ArrayList {
    public boolean frozen;

    public c_2(int capacity) {
        super(capacity);
    }

    @Override
    public boolean add(Object element) {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
        return super.add(element);
    }

    public int a() {
        return size();
    }

    /**
     * Iterators returned here throw on remove, set and add.
     */
    @Override
    public ListIterator listIterator(int index) {
        return new a_2(this, index);
    }
}
