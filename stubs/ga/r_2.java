// Stand-in for kotlinx.coroutines' CompletableDeferred: P completes, c0 fails, t cancels.
package ga;

import java.util.concurrent.CancellationException;

public class r_2 extends h0_2 {
    public Throwable error;
    public boolean done;

    public void P(Object value) {
        complete(value, null);
    }

    public void c0(Throwable error) {
        complete(null, error);
    }

    public void t(CancellationException cause) {
        complete(null, cause);
    }

    // Only the first completion counts.
    private void complete(Object value, Throwable error) {
        if (!done) {
            done = true;
            this.value = value;
            this.error = error;
        }
    }
}
