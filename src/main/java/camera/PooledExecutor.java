/*
 * Executor that forwards each task to a wrapped ExecutorService.
 */
package camera;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Runs tasks on a thread pool. */
public final class PooledExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService pool;

    public PooledExecutor(ExecutorService pool) {
        this.pool = pool;
    }

    @Override
    public void execute(Runnable task) {
        // Holding the public lock makes each submission wait for any other holder of the same
        // lock.
        synchronized (lock) {
            pool.execute(task);
        }
    }
}
