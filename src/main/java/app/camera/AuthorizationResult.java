/*
 * An authorization result: an access token, a server auth code and the granted scopes, each stored
 * as given and possibly null.
 */
package app.camera;

import java.util.List;

public final class AuthorizationResult {
    public final String accessToken;
    public final String serverAuthCode;
    public final List grantedScopes;

    public AuthorizationResult(String accessToken, String serverAuthCode, List grantedScopes) {
        this.accessToken = accessToken;
        this.serverAuthCode = serverAuthCode;
        this.grantedScopes = grantedScopes;
    }
}
