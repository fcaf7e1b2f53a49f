/*
 * An Outcome that carries the Throwable an operation failed with.
 */
package failures;

import results.Outcome;

public final class Failure extends Outcome {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }
}
