/*
 * A concrete State subclass adding nothing beyond the priority it forwards.
 */
package state;

public final class ProgressState extends State {
    public ProgressState(int priority) {
        super(priority);
    }
}
