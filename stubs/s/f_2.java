// Stand-in for a library converter of a v.h1_2 value.
package s;

public final class f_2 {
    public static Object d(v.h1_2 value) {
        return value;
    }
}
