/*
 * Wraps the PlatformCredential returned by a successful getCredential call, and compares, hashes
 * and prints the result by that single field.
 */
package app.camera;

// Successful outcome of a getCredential operation
public final
class GetCredentialSuccess extends GetCredentialResult {

    // The returned credential
    public final PlatformCredential credential;

    public GetCredentialSuccess(PlatformCredential credential) {
        this.credential = credential;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(GetCredentialSuccess.class)) {
            return false;
        }
        if (this != other) {
            GetCredentialSuccess that = (GetCredentialSuccess) other;
            if (!c0.e_2.n(this.credential, that.credential)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int classHash = GetCredentialSuccess.class.hashCode();
        // The result is classHash*31 plus c0.e_2.o of the credential, so successes whose
        // credentials give the same value hash alike.
        int result = classHash * 31 + c0.e_2.o(this.credential);
        return result;
    }

    @Override
    public final String toString() {
        return "GetCredentialSuccess(credential=" + this.credential + ")";
    }
}
