/*
 * Drives MainActivity through its own method channel under Robolectric and checks two features:
 * sharing exported files to one app package, and running an in-app update flow through the update
 * manager that act.pendingResult.flow holds. Each test sends calls with call(), then reads the
 * replies list and the intents the shadow activity recorded. Update tests prepare an AppUpdateInfo
 * through update() before calling. They expect pendingResult's callback and request code to be
 * cleared once a flow ends, whether by result, refusal or launch failure.
 */
package com.fennelia.fennelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Content URI prefix for files under the exports folder of the app's files directory; a file
     * exports/a.mp4 is expected as this prefix plus a.mp4.
     */
    private static final String ROOT = "content://com.fennelia.fennelia.fileprovider/exports/";
    /**
     * Kept as a field so failsPendingUpdateOnDestroy can later pause, stop and destroy the same
     * activity that setUp created.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    private final List<Object> replies = new ArrayList<>();
    private MainActivity act;

    @Before
    public void setUp() {
        act = controller.setup().get();
    }

    /** Sends one call on the activity's channel; a reply lands in replies as the result, or as [code, message]. */
    private void call(String method, Object arguments) {
        // Tests assert right after each call, so they rely on the reply being recorded before
        // invokeMethod returns.
        new MethodChannel(act.messenger, act.channelName).invokeMethod(method, arguments, new MethodChannel.Result() {
            public void notImplemented() {
                // Recorded as a plain string so an unhandled method name shows up in the compared
                // list instead of vanishing.
                replies.add("notImplemented");
            }

            public void error(String code, String message, Object details) {
                replies.add(Arrays.asList(code, message));
            }

            public void success(Object result) {
                replies.add(result);
            }
        });
    }

    private void share(String videoPath, String imagePath, String clipLabel) {
        // Null paths and labels are still put, so the activity sees each key with a null value
        // rather than no key at all.
        Map<String, Object> args = new HashMap<>();
        args.put("videoPath", videoPath);
        args.put("watermarkedImagePath", imagePath);
        args.put("clipLabel", clipLabel);
        call("shareFilesToFacebook", args);
    }

    private String file(File dir, String name) throws Exception {
        File file = new File(dir, name);
        // Creates the parent folder and an empty file so the path exists on disk; a path built
        // without this gives the missing-file case.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file.getPath();
    }

    /**
     * Installs a fresh AppUpdateInfo in the activity's update manager and returns it; tests set
     * its fields afterwards and expect later channel calls to see them, as the installStatus
     * change in reportsUpdateInfoAndCompletion shows.
     */
    private AppUpdateInfo update() {
        AppUpdateInfo info = new AppUpdateInfo();
        ((AppUpdateManager) act.pendingResult.flow).setUpdate(info);
        return info;
    }

    /**
     * Any immutable PendingIntent will do; assigning it to info.immediate or info.flexible makes
     * that update type count as allowed.
     */
    private PendingIntent intent() {
        return PendingIntent.getActivity(act, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void sharesOneFileToFacebook() throws Exception {
        share(file(act.getFilesDir(), "exports/a.mp4"), null, "hi");
        Intent sent = shadowOf(act).getNextStartedActivity();
        System.out.println("Started: " + sent + " " + sent.getExtras());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("video/*", sent.getType());
        assertEquals("com.facebook.katana", sent.getPackage());
        assertEquals(Uri.parse(ROOT + "a.mp4"), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("hi", sent.getStringExtra(Intent.EXTRA_TEXT));
        // One clip item plus the read grant flag let the receiving app open the content URI.
        assertEquals(1, sent.getClipData().getItemCount());
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // An image alone, a name to encode and a blank label.
        share(null, file(act.getFilesDir(), "exports/x y.png"), "  ");
        sent = shadowOf(act).getNextStartedActivity();
        assertEquals("image/*", sent.getType());
        assertEquals(ROOT + "x%20y.png", sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertFalse(sent.hasExtra(Intent.EXTRA_TEXT));
        // Each successful share replies with null, one entry per call.
        assertEquals(Arrays.asList(null, null), replies);
    }

    @Test
    public void sharesTwoFilesInOrder() throws Exception {
        share(file(act.getFilesDir(), "exports/v.mp4"), file(act.getFilesDir(), "exports/i.png"), null);
        Intent sent = shadowOf(act).getNextStartedActivity();
        // Two files switch to SEND_MULTIPLE with a wildcard type, and the stream list keeps the
        // video before the image.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        assertEquals("*/*", sent.getType());
        assertEquals(Arrays.asList(Uri.parse(ROOT + "v.mp4"), Uri.parse(ROOT + "i.png")),
                sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        assertEquals(2, sent.getClipData().getItemCount());
    }

    @Test
    public void offersChooserWhenFacebookCannotStart() throws Exception {
        // With activity checking on, starting an intent that no registered activity handles
        // throws; only the chooser is registered, so the package-targeted send fails and the
        // activity falls back to a chooser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "Chooser";
        shadowOf(act.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        share(file(act.getFilesDir(), "exports/a.mp4"), null, null);
        Intent sent = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
        assertEquals("\u5206\u4eab\u5230 Facebook", sent.getStringExtra(Intent.EXTRA_TITLE));
        // The wrapped intent has no package, so any app can be picked from the chooser.
        assertNull(((Intent) sent.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
    }

    @Test
    public void refusesNothingMissingAndOutsideRoot() throws Exception {
        // Three refusals in order: no file given, a path under exports that was never created, and
        // a real file in the cache folder, outside the provider's root; each replies with code
        // error and none starts an activity.
        share(null, null, "hi");
        share(new File(act.getFilesDir(), "exports/none.mp4").getPath(), null, null);
        String outside = file(act.getCacheDir(), "x.mp4");
        share(outside, null, null);
        // The third message carries the canonical path, so the expected text is built the same
        // way.
        assertEquals(Arrays.asList(
                Arrays.asList("error", "\u6ca1\u6709\u53ef\u5206\u4eab\u7684\u5bfc\u51fa\u6587\u4ef6"),
                Arrays.asList("error", "\u5bfc\u51fa\u6587\u4ef6\u4e0d\u5b58\u5728"),
                Arrays.asList("error", "Failed to find configured root that contains " + new File(outside).getCanonicalPath())), replies);
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void setsRendererFlagOnHuaweiOnly() {
        // The flag is static, so it is reset before and after to keep other tests from seeing it.
        FlutterRenderer.debugForceSurfaceProducerGlTextures = false;
        ShadowBuild.setManufacturer("huawei");
        Robolectric.buildActivity(MainActivity.class).create();
        // The manufacturer check is case-sensitive: the lowercase name leaves the flag unset and
        // only the uppercase one sets it.
        assertFalse(FlutterRenderer.debugForceSurfaceProducerGlTextures);
        ShadowBuild.setManufacturer("HUAWEI");
        Robolectric.buildActivity(MainActivity.class).create();
        assertTrue(FlutterRenderer.debugForceSurfaceProducerGlTextures);
        FlutterRenderer.debugForceSurfaceProducerGlTextures = false;
    }

    @Test
    public void reportsUpdateInfoAndCompletion() {
        AppUpdateInfo info = update();
        info.availableVersionCode = 5;
        info.updateAvailability = 2;
        info.updatePriority = 3;
        info.immediate = intent();
        info.bytesDownloaded = 10L;
        info.totalBytesToDownload = 100L;
        call("checkForUpdate", null);
        Map<String, Object> expected = new HashMap<>();
        expected.put("availableVersionCode", 5);
        expected.put("updateAvailability", 2);
        expected.put("updatePriority", 3);
        // Immediate is allowed because update() got an immediate PendingIntent; flexible has none
        // and stays false.
        expected.put("immediateUpdateAllowed", true);
        expected.put("flexibleUpdateAllowed", false);
        expected.put("installStatus", 0);
        expected.put("bytesDownloaded", 10L);
        expected.put("totalBytesToDownload", 100L);
        expected.put("clientVersionStalenessDays", null);
        // Called while installStatus is still 0, this completeUpdate fails; after installStatus
        // becomes 11 the next one replies null. Building the expected map here is fine because
        // replies are compared only at the end.
        call("completeUpdate", null);
        info.installStatus = 11;
        call("completeUpdate", null);
        assertEquals(Arrays.asList(expected, Arrays.asList("COMPLETE_FAILED", "No downloaded update to install"), null), replies);
    }

    @Test
    public void startsUpdateAndRelaysItsResult() {
        update().immediate = intent();
        call("startUpdate", Collections.singletonMap("immediate", true));
        // An immediate flow is launched with request code 9102; failsPendingUpdateOnDestroy shows
        // 9101 for a flexible one.
        assertEquals(9102, shadowOf(act).getLastIntentSenderRequest().requestCode);
        // A result for another request code is ignored and leaves the call unanswered.
        shadowOf(act).callOnActivityResult(1, -1, null);
        assertTrue(replies.isEmpty());
        // RESULT_OK for the pending request code answers true and clears the stored callback and
        // code.
        shadowOf(act).callOnActivityResult(9102, -1, null);
        assertEquals(Arrays.asList(true), replies);
        assertNull(act.pendingResult.callback);
        assertNull(act.pendingResult.requestCode);
    }

    @Test
    public void refusesUpdateThatIsNotAllowedOrCannotLaunch() {
        update().immediate = intent();
        // Only an immediate intent is set, so a flexible request is refused before anything is
        // launched.
        call("startUpdate", Collections.singletonMap("immediate", false));
        // Makes launching the intent sender throw; the error reply carries that exception's
        // message.
        shadowOf(act).setThrowIntentSenderException(true);
        call("startUpdate", Collections.singletonMap("immediate", true));
        assertEquals(Arrays.asList(Arrays.asList("UPDATE_NOT_ALLOWED", "Flexible update is not allowed"),
                Arrays.asList("UPDATE_FLOW_FAILED", "PendingIntent was canceled")), replies);
        assertNull(act.pendingResult.callback);
        assertNull(act.pendingResult.requestCode);
    }

    @Test
    public void failsPendingUpdateOnDestroy() {
        update().flexible = intent();
        call("startUpdate", Collections.singletonMap("immediate", false));
        assertEquals(9101, shadowOf(act).getLastIntentSenderRequest().requestCode);
        // Destroying the activity while a flexible flow waits answers the pending call with an
        // error and drops pendingResult.
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList(Arrays.asList("ACTIVITY_DESTROYED", "Activity was destroyed during update flow")), replies);
        assertNull(act.pendingResult);
    }
}
