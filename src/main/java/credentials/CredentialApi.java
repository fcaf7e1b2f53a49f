/*
 * Static helpers over the Android CredentialManager API that build credential options and requests
 * from Bundles and forward get and clear calls. Callers assemble a GetCredentialRequest.Builder,
 * add options to it, then pass the built request with an executor and OutcomeReceiver to
 * getCredential; clearing works the same way through newClearRequest and clearCredentialState.
 */
package credentials;

import android.content.Context;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.CredentialManager;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.OutcomeReceiver;

import java.util.concurrent.ExecutorService;

public abstract class CredentialApi{
    /**
     * Marks the option as one that only a system credential provider may answer, and returns the
     * same builder so calls can chain.
     */
    public static CredentialOption.Builder withSystemProviderRequired(CredentialOption.Builder builder) {
        return builder.setIsSystemProviderRequired(true);
    }
    /**
     * Passes null as the CancellationSignal, so a request started here cannot be cancelled through
     * this call.
     */
    public static void getCredential(final CredentialManager manager, final Context context, final GetCredentialRequest request, final ExecutorService executor, final OutcomeReceiver callback) {manager.getCredential(context, request, null, executor, callback);}
    public static void clearCredentialState(final CredentialManager manager, final ClearCredentialStateRequest request, final ExecutorService executor, final OutcomeReceiver callback) {manager.clearCredentialState(request, null, executor, callback);}
    public static void setAudioContext(final AudioTrack.Builder builder2, final Context context) {builder2.setContext(context);}
    public static void noOp() {}
    public static void placeholder() {}
    public static void stub() {}
    public static GetCredentialRequest.Builder newGetRequestBuilder(final Bundle bundle) {return new GetCredentialRequest.Builder(bundle);}
    /**
     * The first Bundle holds request data and the second candidate-query data, under the fixed
     * Google ID token credential type.
     */
    public static CredentialOption.Builder newGoogleIdOption(final Bundle bundle, final Bundle bundle1) {
        return new CredentialOption.Builder("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", bundle, bundle1);
    }
    public static ClearCredentialStateRequest newClearRequest(final Bundle bundle) {return new ClearCredentialStateRequest(bundle);}
    public static void addCredentialOption(final GetCredentialRequest.Builder build, CredentialOption credentialOption) {build.addCredentialOption(credentialOption);}

}
