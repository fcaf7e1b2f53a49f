package app.camera;

import util.EqualityHelper;

public final class AuthorizationFailure {
    public final AuthorizationErrorCode type;
    public final String message;
    public final String details;

    public AuthorizationFailure(AuthorizationErrorCode type, String message, String details) {
        this.type = type;
        this.message = message;
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AuthorizationFailure)) {
            return false;
        }
        AuthorizationFailure other = (AuthorizationFailure) o;
        return EqualityHelper.areEqual(type, other.type)
                && EqualityHelper.areEqual(message, other.message)
                && EqualityHelper.areEqual(details, other.details);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(type, message, details));
    }

    @Override
    public String toString() {
        return "AuthorizationFailure(type=" + type
                + ", message=" + message
                + ", details=" + details + ")";
    }
}
