package k9;

import java.util.LinkedHashMap;

/** The map behind a built set: y is its size, and b() freezes it. */
public final class f_2 extends LinkedHashMap {
    public int y;
    private boolean frozen;

    public f_2(int capacity) {
        super(capacity);
    }

    @Override
    public Object put(Object key, Object value) {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
        Object old = super.put(key, value);
        y = size();
        return old;
    }

    public void b() {
        frozen = true;
    }
}
