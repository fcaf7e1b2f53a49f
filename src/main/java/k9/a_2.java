/*
 * Walks a List with a cursor index and reads the live list on every call; any call that would
 * change the list throws UnsupportedOperationException.
 */
package k9;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only iterator over a built list. */
public final class a_2 implements ListIterator {
    private final List list;
    private int index;

    public a_2(List list, int index) {
        this.list = list;
        this.index = index;
    }

    public boolean hasNext() {
        return index < list.size();
    }

    /**
     * Returns the element at the cursor and then moves past it, and throws at size(). Example:
     * with size 3 and index 2, it returns element 2 and index becomes 3.
     */
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    /**
     * Moves back first and then reads, so right after next() returns element 2, previous() returns
     * element 2 again.
     */
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--index);
    }

    public int nextIndex() {
        return index;
    }

    public int previousIndex() {
        return index - 1;
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
