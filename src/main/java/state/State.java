package state;

/** A state ordered by priority. */
public abstract class State {
    public final int priority;

    protected State(int priority) {
        this.priority = priority;
    }
}
