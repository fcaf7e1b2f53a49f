// Stand-in for a library owner whose registry b takes entries back through c.
package o;

public class h_2 {
    public interface Registry {
        void c(g_2 entry);
    }

    public final Registry b;

    public h_2(Registry b) {
        this.b = b;
    }
}
