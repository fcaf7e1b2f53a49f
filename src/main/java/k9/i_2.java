package k9;

import java.util.AbstractSet;
import java.util.Iterator;

/** A set being built, kept in insertion order in the map q. */
public final class i_2 extends AbstractSet {
    /** The frozen empty set. */
    public static final i_2 r = new i_2(0);

    static {
        r.q.b();
    }

    public final f_2 q;

    public i_2(int capacity) {
        this.q = new f_2(capacity);
    }

    @Override
    public boolean add(Object element) {
        return q.put(element, Boolean.TRUE) == null;
    }

    @Override
    public Iterator iterator() {
        return q.keySet().iterator();
    }

    @Override
    public int size() {
        return q.y;
    }
}
