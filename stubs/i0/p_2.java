// Stand-in for a library receiver of a converted value and a code.
package i0;

public interface p_2 {
    void d(Object value, int code);
}
