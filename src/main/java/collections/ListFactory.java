/*
 * Returns an Arrays.asList view that is fixed in size and writes through to elements.
 */
package collections;

import java.util.Arrays;
import java.util.List;

public final class ListFactory {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
