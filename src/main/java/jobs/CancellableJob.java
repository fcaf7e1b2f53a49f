/*
 * Adapts a Future to the Cancellable interface.
 */
package jobs;

import java.util.concurrent.Future;

/** A running job; cancelling interrupts it. */
public final class CancellableJob implements Cancellable {
    public final Future<?> future;

    public CancellableJob(Future<?> future) {
        this.future = future;
    }

    /**
     * The cause is ignored. The future is cancelled with interruption allowed, so the thread of a
     * running task is interrupted; a finished future is left as it is.
     */
    @Override
    public void cancel(Object cause) {
        future.cancel(true);
    }
}
