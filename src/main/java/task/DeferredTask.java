package task;

/** A task run later through process. */
public abstract class DeferredTask implements Runnable {
    public static void process(DeferredTask task) {
        task.run();
    }
}
