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
}
