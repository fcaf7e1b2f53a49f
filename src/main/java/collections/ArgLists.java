/*
 * Turns varargs into a list through Kotlin's listOf.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Argument lists for channel messages. */
public final class ArgLists {
    /**
     * There are no instances; the class only offers the static method.
     */
    private ArgLists() {
    }

    public static List of(Object... args) {
        return CollectionsKt.listOf(args);
    }
}
