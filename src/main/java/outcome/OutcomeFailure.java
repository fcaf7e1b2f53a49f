/*
 * Wraps a Throwable as the failure value held in an Outcome.
 */
package outcome;

/** The failure inside an Outcome. */
public class OutcomeFailure extends i9.f_2 {
    public OutcomeFailure(Throwable exception) {
        super(exception);
    }

    /**
     * equals and hashCode are final and both work from the field q, so a subclass cannot make them
     * disagree.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof OutcomeFailure && c0.e_2.n(this.q, ((OutcomeFailure) other).q);
    }

    @Override
    public final int hashCode() {
        return c0.e_2.o(this.q);
    }
}
