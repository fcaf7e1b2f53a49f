// Stand-in for a credentials-library task that reports a failed launch (kind 8) to the callback.
package f2;

public final class b_2 implements Runnable {
    public final a2.e_2 callback;
    public final int kind;

    public b_2(a2.e_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
