package credentials;

import static org.junit.Assert.*;

import android.credentials.ClearCredentialStateRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.camera.CredentialException;
import app.tasks.DispatchRunnable;
import outcome.Outcome;
import result.Failure;
import values.Empty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CredentialApiTest {
    @Test
    public void optionAndRequestBuildersPassTheirDataThrough() {
        Bundle req = new Bundle(), cand = new Bundle(), data = new Bundle();
        CredentialOption.Builder ob = new CredentialOption.Builder("t", new Bundle(), new Bundle());
        assertSame(ob, CredentialApi.withSystemProviderRequired(ob));
        assertTrue(ob.build().isSystemProviderRequired());

        CredentialOption opt = CredentialApi.newGoogleIdOption(req, cand).build();
        assertEquals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", opt.getType());
        assertSame(req, opt.getCredentialRetrievalData());
        assertSame(cand, opt.getCandidateQueryData());

        GetCredentialRequest.Builder gb = CredentialApi.newGetRequestBuilder(data);
        CredentialApi.addCredentialOption(gb, opt);
        GetCredentialRequest request = gb.build();
        assertSame(data, request.getData());
        assertEquals(Collections.singletonList(opt), request.getCredentialOptions());
        assertThrows(IllegalArgumentException.class, () -> CredentialApi.newGetRequestBuilder(data).build());

        ClearCredentialStateRequest clear = CredentialApi.newClearRequest(data);
        assertSame(data, clear.getData());
    }

    @Test
    public void credentialRequestKeepsTypeAndDataAndNeedsData() {
        Bundle data = new Bundle();
        CredentialRequest r = new CredentialRequest("t", data) {};
        assertEquals("t", r.type);
        assertSame(data, r.data);
        assertNull(new CredentialRequest(null, data) {}.type);
        assertThrows(NullPointerException.class, () -> new CredentialRequest("t", null) {});
    }

    @Test
    public void clearResultsReachTheSinkThroughHolder() {
        List<Object> got = new ArrayList<>();
        Holder holder = new Holder(0, (app.camera.ResultSink) got::add);
        new CredentialProviderPlayServicesImpl().onClearCredential(new ClearRequest(new Bundle()), null, Runnable::run, holder);
        assertEquals(Collections.singletonList(new Outcome(Empty.INSTANCE)), got);

        got.clear();
        new DispatchRunnable(holder, 27, new IllegalStateException("x")).run();
        CredentialException e = (CredentialException) ((Failure) ((Outcome) got.get(0)).q).q;
        assertEquals("Clear Failed", e.errorType);
        assertEquals("x", e.getMessage());
    }
}
