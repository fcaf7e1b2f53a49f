package n;

/** String building helpers. */
public final class x_2 {
    private x_2() {
    }

    /** Appends a and b to the builder and returns the whole text. */
    public static String m(StringBuilder builder, Object a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** Adds surface to combo; the parts it was built from are not used again. */
    public static void t(i0.n2_2 combo, i0.o2_2 surface, i0.r2_2 type, i0.p2 size, i0.m2_2 definition) {
        combo.a(surface);
    }

    /** Adds combo to list and returns a new, empty combination. */
    public static i0.n2_2 h(java.util.List list, i0.n2_2 combo) {
        list.add(combo);
        return new i0.n2_2();
    }
}
