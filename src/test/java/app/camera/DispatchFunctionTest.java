/*
 * Tests DispatchFunction, whose constructor kind selects what invoke does with its single
 * argument. Depending on the kind, it reads a GoogleIdCredential from a bundle, unwraps or returns
 * constants, logs camera completions, formats arrays or logs callback failures. Most kinds cast
 * their input directly, so the tests pin down which inputs give null, which throw
 * NullPointerException and which throw ClassCastException.
 */
package app.camera;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import events.Event;
import identity.GoogleIdCredential;
import java.util.*;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchFunctionTest {
    /**
     * Prefix shared by every bundle key the credential reader looks up.
     */
    private static final String KEY = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_";

    private static Object call(int kind, Object input) {
        return new DispatchFunction(kind).invoke(input);
    }

    @Test
    public void googleIdCredentialFromBundle() {
        Bundle b = new Bundle();
        b.putString(KEY + "ID", "id");
        b.putString(KEY + "DISPLAY_NAME", "dn");
        b.putParcelable(KEY + "PROFILE_PICTURE_URI", Uri.parse("https://p/x.png"));
        b.putString(KEY + "PHONE_NUMBER", "+1");
        // Without the ID token the read fails, and the failure surfaces as a CredentialException
        // whose cause is the NullPointerException.
        errors.CredentialException e = assertThrows(errors.CredentialException.class, () -> call(0, new credentials.c_2("t", b)));
        assertTrue(e.getCause() instanceof NullPointerException);
        b.putString(KEY + "ID_TOKEN", "tok");
        GoogleIdCredential c = (GoogleIdCredential) call(0, new credentials.c_2("t", b));
        // Family and given names were never put into the bundle, so they stay null.
        assertEquals(Arrays.asList("id", "tok", "dn", null, null, Uri.parse("https://p/x.png"), "+1"),
                Arrays.asList(c.id, c.idToken, c.displayName, c.familyName, c.givenName, c.profilePictureUri, c.phoneNumber));
        // A null bundle is not wrapped; the NullPointerException escapes directly.
        assertThrows(NullPointerException.class, () -> call(0, new credentials.c_2("t", null)));
    }

    @Test
    public void constantHandlers() {
        for (int kind = 1; kind <= 6; kind++) {
            // Kinds 1 to 6 each return the value held by the wrapper; any other input type fails
            // the cast.
            assertSame(Unit.INSTANCE, call(kind, new i9.g_2(Unit.INSTANCE)));
            int k = kind;
            assertThrows(ClassCastException.class, () -> call(k, "x"));
        }
        // Kind 7's result depends on the shared counter, which is set for this check and put back
        // to zero afterward.
        counter.Counter.SHARED.count = 3;
        assertEquals(65539, call(7, "x"));
        counter.Counter.SHARED.count = 0;
        assertThrows(NullPointerException.class, () -> call(7, null));
        failures.Failure failure = new failures.Failure(new Exception());
        // Kind 8 returns a Failure as itself, and null for any other value, including null.
        assertSame(failure, call(8, failure));
        assertNull(call(8, new results.Outcome()));
        assertNull(call(8, null));
        // Kind 9 returns the session's text and dereferences its input, so null throws.
        assertEquals("info", call(9, new session.Session("info")));
        assertThrows(NullPointerException.class, () -> call(9, null));
        // Kind 10 returns null whether or not it is given a marker.
        assertNull(call(10, new markers.Marker()));
        assertNull(call(10, null));
        assertSame(Unit.INSTANCE, call(14, new markers.Marker()));
        assertEquals(true, call(11, new markers.Tag()));
        assertEquals(true, call(15, Unit.INSTANCE));
        assertSame(Unit.INSTANCE, call(17, List.of()));
        // These four kinds reject both null and wrong types.
        for (int kind : new int[]{11, 14, 15, 17}) {
            assertThrows(NullPointerException.class, () -> call(kind, null));
            assertThrows(ClassCastException.class, () -> call(kind, 1));
        }
        // Kind 18 accepts null and returns the empty value, but still casts any non-null input.
        assertSame(values.Empty.INSTANCE, call(18, null));
        assertThrows(ClassCastException.class, () -> call(18, "x"));
    }

    @Test
    public void cameraCompletionsLogOnlyWhenEnabled() {
        // The completion kinds return Unit and write to the CXCP tag only once that tag is
        // loggable at debug level; the argument given does not change the result.
        assertSame(Unit.INSTANCE, call(12, null));
        assertTrue(ShadowLog.getLogsForTag("CXCP").isEmpty());
        ShadowLog.setLoggable("CXCP", Log.DEBUG);
        assertSame(Unit.INSTANCE, call(12, new RuntimeException()));
        assertSame(Unit.INSTANCE, call(13, null));
        assertEquals("setTorchIfRequired: torch control completed", ShadowLog.getLogsForTag("CXCP").get(0).msg);
        assertEquals("setExternalFlashAeModeAsync: state3AControl.updateSignal completed", ShadowLog.getLogsForTag("CXCP").get(1).msg);
    }

    @Test
    public void deepArrayText() {
        // Kind 16 formats nested object arrays deeply and prints null as text. A primitive array
        // is not expanded and prints as its type descriptor.
        assertEquals("[1, a, null, [2]]", call(16, new Object[]{1, "a", null, new Object[]{2}}));
        assertEquals("[]", call(16, new Object[0]));
        assertEquals("null", call(16, null));
        assertEquals("[I", ((String) call(16, new int[0])).substring(0, 2));
    }

    @Test
    public void failureReportersNameTheirCallback() {
        Exception error = new Exception("e");
        // -1 is not one of the named kinds and falls to the last handler, which logs the video
        // record listener message.
        int[] kinds = {19, 20, 21, 22, -1};
        for (int kind : kinds) {
            // Only events flagged true with an error are logged, which is why exactly five log
            // entries follow.
            assertNull(call(kind, new Event(true, error)));
            assertNull(call(kind, new Event(false, null)));
        }
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CameraX")) {
            assertSame(error, item.throwable);
            messages.add(item.msg);
        }
        assertEquals(List.of("Exception in Analyzer.analyze", "Exception in DeviceOrientationManager.onDeviceOrientationChanged",
                "Exception in Observer.onChanged", "Exception in SystemServicesManager.onCameraError",
                "Exception in VideoRecordEventListener.onEvent"), messages);
        // An event flagged true but carrying no error throws instead of logging.
        assertThrows(NullPointerException.class, () -> call(19, new Event(true, null)));
    }
}
