package errors;

/** Wraps the failure to read a credential from its bundle. */
public final class CredentialException extends RuntimeException {
    public CredentialException(Throwable cause) {
        super(cause);
    }
}
