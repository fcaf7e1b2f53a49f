package errors;

/** The account selector UI could not be started. */
public final class SelectorLaunchException extends Exception {
    public SelectorLaunchException(String message) {
        super(message);
    }
}
