package app.camera;

// Exception carrying an error type and a message.
public final class CredentialException extends RuntimeException {
    public final String errorType;
    public final String message;

    /**
     * RuntimeException's no-argument constructor runs here, so only the getMessage override below
     * supplies the message.
     */
    public CredentialException(String errorType, String message) {
        this.errorType = errorType;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
