/*
 * A concrete State that only passes its priority to the base class.
 */
package state;

public final class FinalState extends State {
    public FinalState(int priority) {
        super(priority);
    }
}
