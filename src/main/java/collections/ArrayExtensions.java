package collections;

public final class ArrayExtensions {
    public static boolean contains(Object[] array, Object element) {
        for (Object item : array) {
            if (x9.g_2.a(item, element)) {
                return true;
            }
        }
        return false;
    }
}
