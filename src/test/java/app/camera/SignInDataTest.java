package app.camera;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class SignInDataTest {
    private static void assertValueEqual(Object a, Object b, Object other) {
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, other);
        assertNotEquals(a, null);
    }

    private static PlatformCredential credential(String id) {
        return new PlatformCredential("n", "f", "g", id, "t", "type", null);
    }

    @Test
    public void failureComparesAllFieldsAndPrintsThem() {
        GetCredentialFailure f = new GetCredentialFailure(GetCredentialFailureType.UNKNOWN, "m", "d");
        assertValueEqual(f, new GetCredentialFailure(GetCredentialFailureType.UNKNOWN, "m", "d"),
                new GetCredentialFailure(GetCredentialFailureType.UNKNOWN, "m", "e"));
        assertNotEquals(f, new GetCredentialSuccess(credential("1")));
        assertEquals("GetCredentialFailure(type=UNKNOWN, message=m, details=d)", f.toString());
    }

    @Test
    public void successAndRequestClassesCompareByValue() {
        assertValueEqual(new GetCredentialSuccess(credential("1")), new GetCredentialSuccess(credential("1")),
                new GetCredentialSuccess(credential("2")));
        GetCredentialRequestGoogleIdOptionParams o = new GetCredentialRequestGoogleIdOptionParams(true, false);
        assertValueEqual(o, new GetCredentialRequestGoogleIdOptionParams(true, false), new GetCredentialRequestGoogleIdOptionParams(true, true));
        GetCredentialRequestParams r = new GetCredentialRequestParams(true, o, "s", "h", "n1");
        assertValueEqual(r, new GetCredentialRequestParams(true, new GetCredentialRequestGoogleIdOptionParams(true, false), "s", "h", "n1"),
                new GetCredentialRequestParams(true, o, "s", "h", "n2"));
        assertEquals("GetCredentialRequestParams(useButtonFlow=true, googleIdOptionParams=GetCredentialRequestGoogleIdOptionParams("
                + "filterToAuthorized=true, autoSelectEnabled=false), serverClientId=s, hostedDomain=h, nonce=n1)", r.toString());
        PlatformRevokeAccessRequest p = new PlatformRevokeAccessRequest("a@b", Arrays.asList("x", "y"));
        assertValueEqual(p, new PlatformRevokeAccessRequest("a@b", new ArrayList<>(Arrays.asList("x", "y"))),
                new PlatformRevokeAccessRequest("a@b", Arrays.asList("y", "x")));
        assertEquals("PlatformRevokeAccessRequest(accountEmail=a@b, scopes=[x, y])", p.toString());
    }

    @Test
    public void enumCodesFollowDeclarationOrder() {
        for (AuthorizationErrorCode c : AuthorizationErrorCode.values()) {
            assertEquals(c.ordinal(), c.code);
        }
        for (GetCredentialFailureType t : GetCredentialFailureType.values()) {
            assertEquals(t.ordinal(), t.code);
        }
        assertNotNull(AuthorizationErrorCode.converter);
        assertNotNull(GetCredentialFailureType.converter);
        assertSame(Fallback.NONE, Defaults.fallback);
    }

    @Test
    public void credentialExceptionCarriesTypeAndMessage() {
        CredentialException e = new CredentialException("Clear Failed", "boom");
        assertEquals("Clear Failed", e.errorType);
        assertEquals("boom", e.getMessage());
        assertEquals("boom", e.getLocalizedMessage());
    }
}
