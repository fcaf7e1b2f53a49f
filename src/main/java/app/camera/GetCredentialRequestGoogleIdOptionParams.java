/*
 * Holds two flags for a Google ID option in a credential request, with equality, hashing and text
 * form based on both values.
 */
package app.camera;

public final
class GetCredentialRequestGoogleIdOptionParams {
    public final boolean filterToAuthorized;
    public final boolean autoSelectEnabled;

    public GetCredentialRequestGoogleIdOptionParams(boolean filterToAuthorized, boolean autoSelectEnabled) {
        this.filterToAuthorized = filterToAuthorized;
        this.autoSelectEnabled = autoSelectEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(GetCredentialRequestGoogleIdOptionParams.class)) {
            return false;
        }
        if (this != other) {
            GetCredentialRequestGoogleIdOptionParams that = (GetCredentialRequestGoogleIdOptionParams) other;
            // The two flags are compared in declaration order, and the first mismatch returns
            // false.
            if (!c0.e_2.n(this.filterToAuthorized, that.filterToAuthorized) || !c0.e_2.n(this.autoSelectEnabled, that.autoSelectEnabled)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int classHash = GetCredentialRequestGoogleIdOptionParams.class.hashCode();
        // The result is (classHash*31 + o(filterToAuthorized))*31 + o(autoSelectEnabled), so
        // swapping the two flag values generally changes the hash.
        int result = classHash * 31 + c0.e_2.o(this.filterToAuthorized);
        result = result * 31 + c0.e_2.o(this.autoSelectEnabled);
        return result;
    }

    @Override
    public final String toString() {
        return "GetCredentialRequestGoogleIdOptionParams(filterToAuthorized=" + this.filterToAuthorized + ", autoSelectEnabled=" + this.autoSelectEnabled + ")";
    }
}
