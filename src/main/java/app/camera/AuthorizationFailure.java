/*
 * An authorization failure: its error-code type plus message and details strings, each stored
 * unchanged.
 */
package app.camera;

public final class AuthorizationFailure {
    public final AuthorizationErrorCode type;
    public final String message;
    public final String details;

    public AuthorizationFailure(AuthorizationErrorCode type, String message, String details) {
        this.type = type;
        this.message = message;
        this.details = details;
    }
}
