/*
 * An authorization request: the scopes list, a hosted domain, an account email and a server client
 * ID, each a reference that may be null.
 */
package app.camera;

import java.util.List;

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
}
