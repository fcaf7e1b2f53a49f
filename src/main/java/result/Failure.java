package result;

import outcome.OutcomeFailure;

/** A failed result, carried inside an Outcome. */
public final class Failure extends OutcomeFailure {
    public Failure(Throwable exception) {
        super(exception);
    }
}
