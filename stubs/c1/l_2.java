// Stand-in for a library object that receives two i0.e0_2, two s0.n_2 and a map entry.
package c1;

public interface l_2 {
    void g(i0.e0_2 a, i0.e0_2 b, s0.n_2 c, s0.n_2 d, java.util.Map.Entry e);
}
