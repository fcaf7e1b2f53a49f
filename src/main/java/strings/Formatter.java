package strings;

public final class Formatter {
    private Formatter() {
    }

    /** Appends the text that transform gives for item. */
    public static void appendElement(StringBuilder builder, Object item, w9.l_2 transform) {
        builder.append(transform.b(item));
    }
}
