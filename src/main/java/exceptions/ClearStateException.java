package exceptions;

/** Clearing the credential state failed; the message says why. */
public class ClearStateException extends Exception {
    public ClearStateException(String message) {
        super(message);
    }
}
