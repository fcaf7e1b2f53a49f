package text;

public final class Equality {
    public static boolean matches(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
