package i9;

/** The failure carried inside a g_2 result: q is the exception that ended the call. */
public class f_2 {
    public final Throwable q;

    public f_2(Throwable q) {
        this.q = q;
    }
}
