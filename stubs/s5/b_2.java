// Stand-in for a library listener told a code and a value.
package s5;

public interface b_2 {
    void j(int code, Object value);
}
