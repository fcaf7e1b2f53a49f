/*
 * Implements a Kotlin Function1 whose behaviour is chosen by the kind fixed at construction, so
 * one class serves many unrelated callbacks. Kind 0 builds a GoogleIdCredential from a request
 * bundle, and several kinds only check the argument's type and return Unit. Other kinds read a
 * shared counter, filter failure outcomes, format arrays as text, or log camera completion
 * messages. Kind 19 and any value from 23 upward report failed events under a fixed label. The
 * only state is the immutable kind plus the shared Counter read by kind 7.
 */
package app.camera;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import credentials.c_2;
import i9.g_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o.b_2;

import app.bluetooth.AdvertiseResultCallback;

import identity.GoogleIdCredential;
import errors.CredentialException;

import results.Outcome;
import failures.Failure;
import session.Session;
import counter.Counter;

import java.util.List;
import java.util.Objects;

import markers.Marker;
import markers.Tag;

import logging.Logs;
import strings.Formatter;
import values.Empty;
import events.Event;
import events.Reporter;

public final class DispatchFunction implements Function1 {

    /**
     * Selects the switch branch in invoke. Any value outside 0 to 22, including negatives, takes
     * the default branch.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    public DispatchFunction(Reporter reporter, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                c_2 request = (c_2) input;
                // A null input throws NullPointerException here, outside the try, so it is not
                // wrapped in CredentialException.
                request.getClass();
                Bundle data = request.b;
                data.getClass();
                // Any exception in this block is rethrown as CredentialException. That includes
                // the NullPointerException from requireNonNull when the id or id token key is
                // missing.
                try {
                    String id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
                    String idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
                    String displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
                    String familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
                    String givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
                    Uri profilePictureUri;
                    // From API 33 the picture URI comes from b_2.d. Older versions read the
                    // parcelable directly by key.
                    if (Build.VERSION.SDK_INT >= 33) {
                        profilePictureUri = (Uri) b_2.d(data);
                    } else {
                        profilePictureUri = (Uri) data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
                    }
                    String phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
                    // Only id and idToken are required. The other fields may be null.
                    return new GoogleIdCredential(Objects.requireNonNull(id), Objects.requireNonNull(idToken), displayName, familyName, givenName, profilePictureUri, phoneNumber);
                } catch (Exception e) {
                    throw new CredentialException(e);
                }
            case 1:
                // Cases 1 to 6 ignore the argument and return Unit.INSTANCE. The cast still throws
                // ClassCastException when the input has another type.
                g_2 argument = (g_2) input;
                return Unit.INSTANCE;
            case 2:
                g_2 argument2 = (g_2) input;
                // Reading the field initializes its class.
                int noError = AdvertiseResultCallback.NO_ERROR;
                return Unit.INSTANCE;
            case 3:
                g_2 argument3 = (g_2) input;
                return Unit.INSTANCE;
            case 4:
                g_2 argument4 = (g_2) input;
                return Unit.INSTANCE;
            case 5:
                g_2 argument5 = (g_2) input;
                return Unit.INSTANCE;
            case 6:
                g_2 argument6 = (g_2) input;
                return Unit.INSTANCE;
            case 7:
                input.getClass();
                // Adds a fixed offset to the shared counter's current value, so a value of 5
                // yields 65541.
                return Counter.SHARED.value() + 65536;
            case 8:
                Outcome outcome = (Outcome) input;
                // Returns the outcome only when it is a Failure, otherwise null. A null input
                // fails instanceof and also gives null.
                if (outcome instanceof Failure) {
                    return outcome;
                }
                return null;
            case 9:
                Session session = (Session) input;
                session.getClass();
                // Throws NullPointerException for a null session before the field read.
                return session.info;
            case 10:
                Marker marker = (Marker) input;
                // Always returns null. The cast still rejects inputs of another type.
                return null;
            case 11:
                Tag tag = (Tag) input;
                tag.getClass();
                // Returns true for any non-null Tag and throws on null.
                return true;
            case 12:
                Throwable completionError = (Throwable) input;
                // The throwable is ignored, and the result is Unit whether or not the CXCP tag is
                // enabled. Only the log line depends on it.
                if (Logs.isEnabled("CXCP")) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed");
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 13:
                Throwable signalError = (Throwable) input;
                if (Logs.isEnabled("CXCP")) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 14:
                ((Marker) input).getClass();
                return Unit.INSTANCE;
            case 15:
                ((Unit) input).getClass();
                return true;
            case 16:
                String text;
                // Arrays are rendered as bracketed, comma-separated lists. For example, {a, b}
                // becomes "[" + a + ", " + b + "]". Each element goes through
                // Formatter.appendElement with a fresh kind-16 function, so nested arrays can take
                // the same path.
                if (input instanceof Object[]) {
                    Object[] items = (Object[]) input;
                    DispatchFunction elementFunction = new DispatchFunction(16);
                    StringBuilder builder = new StringBuilder();
                    builder.append("[");
                    int index = 0;
                    for (Object item : items) {
                        // The index is incremented before the check, so the separator is written
                        // before every element except the first.
                        if (++index > 1) {
                            builder.append(", ");
                        }
                        Formatter.appendElement(builder, item, elementFunction);
                    }
                    builder.append("]");
                    text = builder.toString();
                } else {
                    // Non-arrays use String.valueOf, so null yields "null".
                    text = String.valueOf(input);
                }
                return text;
            case 17:
                ((List) input).getClass();
                return Unit.INSTANCE;
            case 18:
                Void nothing = (Void) input;
                // Ignores the Void argument and returns the shared Empty instance.
                return Empty.INSTANCE;
            case 19:
                Event event = (Event) input;
                // Only failed events are reported. Successful ones return null with no side
                // effect.
                if (event.failed) {
                    Throwable error = event.outcome;
                    // A failed event with no outcome throws NullPointerException instead of
                    // reporting.
                    Objects.requireNonNull(error);
                    Reporter.report("Analyzer.analyze", error);
                }
                return null;
            case 20:
                Event event2 = (Event) input;
                if (event2.failed) {
                    Throwable error2 = event2.outcome;
                    Objects.requireNonNull(error2);
                    Reporter.report("DeviceOrientationManager.onDeviceOrientationChanged", error2);
                }
                return null;
            case 21:
                Event event3 = (Event) input;
                if (event3.failed) {
                    Throwable error3 = event3.outcome;
                    Objects.requireNonNull(error3);
                    Reporter.report("Observer.onChanged", error3);
                }
                return null;
            case 22:
                Event event4 = (Event) input;
                if (event4.failed) {
                    Throwable error4 = event4.outcome;
                    Objects.requireNonNull(error4);
                    Reporter.report("SystemServicesManager.onCameraError", error4);
                }
                return null;
            default:
                // Catches every kind not matched above and reports under the
                // VideoRecordEventListener label.
                Event event5 = (Event) input;
                if (event5.failed) {
                    Throwable error5 = event5.outcome;
                    Objects.requireNonNull(error5);
                    Reporter.report("VideoRecordEventListener.onEvent", error5);
                }
                return null;
        }
    }
}
