package i9;

/** An ordered pair; map builders read first as the key and second as the value. */
public final class e_2 {
    public final Object first;
    public final Object second;

    public e_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
