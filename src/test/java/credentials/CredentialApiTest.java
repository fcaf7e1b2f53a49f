/*
 * Checks that the CredentialApi helpers hand back platform builders and requests that keep exactly
 * the bundles and options given to them, compared by identity rather than by content.
 */
package credentials;

import static org.junit.Assert.*;

import android.credentials.ClearCredentialStateRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CredentialApiTest {
    @Test
    public void optionAndRequestBuildersPassTheirDataThrough() {
        Bundle req = new Bundle(), cand = new Bundle(), data = new Bundle();
        CredentialOption.Builder ob = new CredentialOption.Builder("t", new Bundle(), new Bundle());
        // The helper returns the same builder it was given, with the system-provider flag set.
        assertSame(ob, CredentialApi.withSystemProviderRequired(ob));
        assertTrue(ob.build().isSystemProviderRequired());

        CredentialOption opt = CredentialApi.newGoogleIdOption(req, cand).build();
        assertEquals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", opt.getType());
        // assertSame shows the option keeps the caller's own bundles rather than copies.
        assertSame(req, opt.getCredentialRetrievalData());
        assertSame(cand, opt.getCandidateQueryData());

        GetCredentialRequest.Builder gb = CredentialApi.newGetRequestBuilder(data);
        CredentialApi.addCredentialOption(gb, opt);
        GetCredentialRequest request = gb.build();
        assertSame(data, request.getData());
        assertEquals(Collections.singletonList(opt), request.getCredentialOptions());
        // A fresh get request builder with no option added refuses to build.
        assertThrows(IllegalArgumentException.class, () -> CredentialApi.newGetRequestBuilder(data).build());

        ClearCredentialStateRequest clear = CredentialApi.newClearRequest(data);
        assertSame(data, clear.getData());
    }
}
