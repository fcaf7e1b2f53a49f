package app.camera;

import java.util.List;

// Request for revokeAccess
public final
class PlatformRevokeAccessRequest {

    // Email of the account to revoke access from.
    public final String accountEmail;
    // The scopes to revoke access from.
    public final List scopes;

    /*
     * @param accountEmail The email of the account to revoke access from.
     * @param scopes The scopes to revoke access from.
     */
    public PlatformRevokeAccessRequest(String accountEmail, List scopes) {
        this.accountEmail = accountEmail;
        this.scopes = scopes;
    }

    @Override
    public final boolean equals(Object other) {
        // Only an exact PlatformRevokeAccessRequest can match, so null or a subclass instance
        // always compares unequal.
        if (other == null || !other.getClass().equals(PlatformRevokeAccessRequest.class)) {
            return false;
        }
        // The same reference counts as equal without comparing the fields.
        if (this != other) {
            PlatformRevokeAccessRequest that = (PlatformRevokeAccessRequest) other;
            if (!c0.e_2.n(this.accountEmail, that.accountEmail) || !c0.e_2.n(this.scopes, that.scopes)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starting from the class hash keeps equal-field instances of other types from hashing
        // alike.
        int classHash = PlatformRevokeAccessRequest.class.hashCode();
        int result = classHash * 31 + c0.e_2.o(this.accountEmail);
        result = result * 31 + c0.e_2.o(this.scopes);
        return result;
    }

    @Override
    public final String toString() {
        return "PlatformRevokeAccessRequest(accountEmail=" + this.accountEmail + ", scopes=" + this.scopes + ")";
    }
}
