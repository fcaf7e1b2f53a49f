package async;

/** Starts a task on the calling thread. */
public final class Launcher {
    private Launcher() {
    }

    public static void launch(Runnable task) {
        task.run();
    }
}
