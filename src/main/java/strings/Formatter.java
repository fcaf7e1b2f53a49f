package strings;

import kotlin.jvm.functions.Function1;

public final class Formatter {
    private Formatter() {
    }

    /** Appends the text that transform gives for item. */
    public static void appendElement(StringBuilder builder, Object item, Function1 transform) {
        builder.append(transform.invoke(item));
    }
}
