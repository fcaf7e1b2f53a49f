// Stand-in for a CameraX exception whose reason code is q.
package c0;

public class g1_2 extends RuntimeException {
    public final int q;

    public g1_2(int q) {
        this.q = q;
    }
}
