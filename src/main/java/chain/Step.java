package chain;

/** One step of a chain; next is the Step that follows. */
public abstract class Step {
    public Object next;

    public abstract void execute();
}
