// Stand-in for a library object whose field d holds an s5.b_2 listener.
package c0;

public class p1_2 {
    public Object d;
}
