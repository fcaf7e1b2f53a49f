package task;

/** Holds a runnable until it runs. */
public final class RunnableHolder {
    public Runnable pending;
}
