package app.camera;

// Error codes that occur during the authorization process
public enum AuthorizationErrorCode {
    /**
     * Each code equals the constant's declaration position, 0 to 4.
     */
    UNAUTHORIZED(0),
    AUTHORIZE_FAILURE(1),
    PENDING_INTENT_EXCEPTION(2),
    API_EXCEPTION(3),
    NO_ACTIVITY(4);

    public static final EnumCompanion converter = new EnumCompanion(0);
    public final int code;

    AuthorizationErrorCode(int code) {
        this.code = code;
    }
}
