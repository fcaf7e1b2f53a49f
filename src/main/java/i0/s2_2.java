package i0;

public final class s2_2 {
    /** The default size definition. */
    public static final m2_2 e = new m2_2();

    private s2_2() {
    }
}
