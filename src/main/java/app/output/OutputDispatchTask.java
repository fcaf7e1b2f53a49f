/*
 * Runnable wrapper that lets an executor trigger one OutputDispatcher step.
 */
package app.output;

/** Runs one dispatcher step; kind 0 delivers the ready results. */
public final class OutputDispatchTask implements Runnable {
    public final OutputDispatcher dispatcher;
    public final Object argument;
    public final int kind;

    public OutputDispatchTask(OutputDispatcher dispatcher, Object argument, int kind) {
        this.dispatcher = dispatcher;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 makes run a no-op; dispatch itself takes the dispatcher's lock.
        if (kind == 0) {
            dispatcher.dispatch();
        }
    }
}
