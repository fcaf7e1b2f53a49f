package results;

/** The result of a finished credential call. */
public final class PendingResult {
}
