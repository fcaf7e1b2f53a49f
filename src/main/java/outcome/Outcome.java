package outcome;

/** A call's result handed to a ResultSink: the value, or an OutcomeFailure. */
public class Outcome extends i9.g_2 {
    public Outcome(Object value) {
        super(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Outcome && c0.e_2.n(this.q, ((Outcome) other).q);
    }

    @Override
    public final int hashCode() {
        return c0.e_2.o(this.q);
    }
}
