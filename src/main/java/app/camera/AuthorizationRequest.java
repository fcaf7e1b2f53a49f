package app.camera;

import java.util.List;

import util.EqualityHelper;

public final class AuthorizationRequest {
    public final List scopes;
    public final String hostedDomain;
    public final String accountEmail;
    public final String serverClientId;

    public AuthorizationRequest(List scopes, String hostedDomain, String accountEmail, String serverClientId) {
        this.scopes = scopes;
        this.hostedDomain = hostedDomain;
        this.accountEmail = accountEmail;
        this.serverClientId = serverClientId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AuthorizationRequest)) {
            return false;
        }
        AuthorizationRequest other = (AuthorizationRequest) o;
        return EqualityHelper.areEqual(scopes, other.scopes)
                && EqualityHelper.areEqual(hostedDomain, other.hostedDomain)
                && EqualityHelper.areEqual(accountEmail, other.accountEmail)
                && EqualityHelper.areEqual(serverClientId, other.serverClientId);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(scopes, hostedDomain, accountEmail, serverClientId));
    }

    @Override
    public String toString() {
        return "AuthorizationRequest(scopes=" + scopes
                + ", hostedDomain=" + hostedDomain
                + ", accountEmail=" + accountEmail
                + ", serverClientId=" + serverClientId + ")";
    }
}
