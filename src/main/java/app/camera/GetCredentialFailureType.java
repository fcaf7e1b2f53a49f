/*
 * Lists the getCredential failure kinds, each carrying an int code equal to its position, 0 to 8,
 * plus a shared EnumCompanion built with argument 1.
 */
package app.camera;

// Error codes that occur during the getCredential operation
public enum GetCredentialFailureType {
    UNEXPECTED_CREDENTIAL_TYPE(0),
    MISSING_SERVER_CLIENT_ID(1),
    NO_ACTIVITY(2),
    INTERRUPTED(3),
    CANCELED(4),
    NO_CREDENTIAL(5),
    PROVIDER_CONFIGURATION_ISSUE(6),
    UNSUPPORTED(7),
    UNKNOWN(8);

    public static final EnumCompanion converter = new EnumCompanion(1);
    public final int code;

    GetCredentialFailureType(int code) {
        this.code = code;
    }
}
