/*
 * A concrete State whose constructor only forwards the given priority.
 */
package state;

public final class PendingState extends State {
    public PendingState(int priority) {
        super(priority);
    }
}
