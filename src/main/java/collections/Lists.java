/*
 * Builds a new ArrayList of the array's non-null elements in their order; an empty or all-null
 * array gives an empty list.
 */
package collections;

import java.util.ArrayList;

public final class Lists {
    /** The non-null elements, in order. */
    public static ArrayList listOfNotNull(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
