package app.camera;

import java.util.List;

import util.EqualityHelper;

public final class AuthorizationResult {
    public final String accessToken;
    public final String serverAuthCode;
    public final List grantedScopes;

    public AuthorizationResult(String accessToken, String serverAuthCode, List grantedScopes) {
        this.accessToken = accessToken;
        this.serverAuthCode = serverAuthCode;
        this.grantedScopes = grantedScopes;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AuthorizationResult)) {
            return false;
        }
        AuthorizationResult other = (AuthorizationResult) o;
        return EqualityHelper.areEqual(accessToken, other.accessToken)
                && EqualityHelper.areEqual(serverAuthCode, other.serverAuthCode)
                && EqualityHelper.areEqual(grantedScopes, other.grantedScopes);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(accessToken, serverAuthCode, grantedScopes));
    }

    @Override
    public String toString() {
        return "AuthorizationResult(accessToken=" + accessToken
                + ", serverAuthCode=" + serverAuthCode
                + ", grantedScopes=" + grantedScopes + ")";
    }
}
