package i9;

/** The result of a call: q is the value, or an f_2 when the call failed. */
public class g_2 {
    public final Object q;

    public g_2(Object q) {
        this.q = q;
    }
}
