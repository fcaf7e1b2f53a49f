package app.camera;

/** Companion of the sign-in enums; kind 0 is AuthorizationErrorCode's, 1 GetCredentialFailureType's. */
public final class EnumCompanion {
    public final int kind;

    public EnumCompanion(int kind) {
        this.kind = kind;
    }
}
