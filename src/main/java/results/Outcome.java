package results;

/** The result of a call; a failures.Failure when it failed. */
public class Outcome {
}
