package n;

/** List builder helpers. */
public final class b_2 {
    private b_2() {
    }

    /** Freezes the built list and returns it. */
    public static k9.c_2 a(k9.c_2 list) {
        list.frozen = true;
        return list;
    }
}
