/*
 * Bundles the inputs a getCredential request needs: the button-flow flag, the nested Google ID
 * option flags, the server client ID, the hosted domain and the nonce. Two instances are equal
 * only when both are exactly this class and all five fields match through c0.e_2.n. hashCode and
 * toString cover the same five fields.
 */
package app.camera;

// GetCredentialRequest parameters needed to initiate the request
public final
class GetCredentialRequestParams {

    public final boolean useButtonFlow;
    public final GetCredentialRequestGoogleIdOptionParams googleIdOptionParams;
    public final String serverClientId;
    public final String hostedDomain;
    public final String nonce;

    public GetCredentialRequestParams(boolean useButtonFlow, GetCredentialRequestGoogleIdOptionParams googleIdOptionParams, String serverClientId, String hostedDomain, String nonce) {
        this.useButtonFlow = useButtonFlow;
        this.googleIdOptionParams = googleIdOptionParams;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.nonce = nonce;
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing getClass returns false for null or any other type before the cast can fail.
        if (other == null || !other.getClass().equals(GetCredentialRequestParams.class)) {
            return false;
        }
        if (this != other) {
            GetCredentialRequestParams that = (GetCredentialRequestParams) other;
            if (!c0.e_2.n(this.useButtonFlow, that.useButtonFlow) || !c0.e_2.n(this.googleIdOptionParams, that.googleIdOptionParams) || !c0.e_2.n(this.serverClientId, that.serverClientId) || !c0.e_2.n(this.hostedDomain, that.hostedDomain) || !c0.e_2.n(this.nonce, that.nonce)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five field hashes into the class hash with multiplier 31, in field order, so
        // reordering the steps changes every hash value.
        int classHash = GetCredentialRequestParams.class.hashCode();
        int result = classHash * 31 + c0.e_2.o(this.useButtonFlow);
        result = result * 31 + c0.e_2.o(this.googleIdOptionParams);
        result = result * 31 + c0.e_2.o(this.serverClientId);
        result = result * 31 + c0.e_2.o(this.hostedDomain);
        result = result * 31 + c0.e_2.o(this.nonce);
        return result;
    }

    @Override
    public final String toString() {
        // n.x_2.m receives the builder holding text up to nonce=, together with the nonce and the
        // closing parenthesis.
        return n.x_2.m(new StringBuilder("GetCredentialRequestParams(useButtonFlow=").append(this.useButtonFlow)
                .append(", googleIdOptionParams=").append(this.googleIdOptionParams).append(", serverClientId=").append(this.serverClientId)
                .append(", hostedDomain=").append(this.hostedDomain).append(", nonce="), this.nonce, ")");
    }
}
