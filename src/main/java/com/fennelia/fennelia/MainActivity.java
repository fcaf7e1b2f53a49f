/*
 * Hosts a Flutter screen and answers one method channel with two kinds of work: sharing exported
 * media files to one fixed app package, and driving in-app updates through AppUpdateManager.
 * Sharing turns each existing file path into a content URI under the longest matching FileProvider
 * root, then builds a SEND or SEND_MULTIPLE intent with read grants. Update calls are answered
 * later by task listeners. The UpdateFlow in pendingResult holds the callback and request code of
 * an update that is waiting on an activity result. onActivityResult completes that callback once
 * and clears it, while onDestroy sends an error to a callback that is still pending.
 */
package com.fennelia.fennelia;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.content.FileProvider;

import app.update.flow.AppUpdateStartListener;
import app.update.flow.AppUpdateTaskListener;

import collections.Lists;

import com.google.android.play.core.appupdate.AppUpdateManager;

import host.HostActivity;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import provider.PathRoots;

import text.Blank;
import text.Equality;

import update.UpdateFlow;
import update.UpdateResultCallback;

import util.Errors;
import util.FileErrors;
import util.Strings;

public final class MainActivity extends HostActivity {
    public static final int INITIAL_STATE = 0;
    public final String channelName = "fennelia/share";
    /**
     * Null until configureFlutterEngine runs and again after onDestroy; the same object is passed
     * to AppUpdateStartListener when an update starts and is read by onActivityResult.
     */
    public UpdateFlow pendingResult;

    /**
     * Only files that exist on disk become URIs, and a missing file is skipped silently; a file
     * whose canonical path fails, or that lies under no configured root, aborts the whole share
     * before any intent is built.
     */
    public final void shareFilesToFacebook(String videoPath, String watermarkedImagePath, String clipLabel) {
        ArrayList uris = new ArrayList();
        ArrayList filePaths = Lists.listOfNotNull(new String[]{videoPath, watermarkedImagePath});
        if (!filePaths.isEmpty()) {
            Iterator iterator = filePaths.iterator();
            while (iterator.hasNext()) {
                String filePath = (String)iterator.next();
                File file = new File(filePath);
                if (file.exists()) {
                    PathRoots provider = FileProvider.c(0, MainActivity.this, getPackageName() + ".fileprovider");
                    String canonicalPath;
                    try {
                        // The canonical form resolves symlinks and "..", so the root comparison
                        // below works on the real location of the file.
                        canonicalPath = file.getCanonicalPath();
                    } catch (IOException e) {
                        FileErrors.fail(file, "Failed to resolve canonical path for ");
                        return;
                    }
                    // Pick the longest configured root that contains the file
                    Map.Entry bestRoot = null;
                    for (Map.Entry root : (Set<Map.Entry>) provider.roots.entrySet()) {
                        String rootPath = ((File) root.getValue()).getPath();
                        // The slash is appended after the root, so a path matches only when the
                        // root is followed by a separator, and a sibling directory sharing the
                        // root's prefix is not taken as inside it.
                        if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(rootPath).concat("/"))
                                && (bestRoot == null || rootPath.length() > ((File) bestRoot.getValue()).getPath().length())) {
                            bestRoot = root;
                        }
                    }
                    if (bestRoot != null) {
                        String rootPath = ((File) bestRoot.getValue()).getPath();
                        // Example: root /data/files (11 chars, no trailing slash) and file
                        // /data/files/out/a.mp4 give substring(12) = out/a.mp4; a root that ends
                        // in "/" is cut at its own length, so no leading slash remains.
                        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                                : canonicalPath.substring(rootPath.length() + 1);
                        String encodedPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(relativePath, "/");
                        uris.add(new Uri.Builder().scheme("content").authority(provider.authority).encodedPath(encodedPath).build());
                        continue;
                    }
                    Errors.fail(Strings.concat("Failed to find configured root that contains ", canonicalPath));
                    return;
                }
            }
            // Empty here means every given path was missing on disk, which is reported separately
            // from having no paths at all.
            if (!uris.isEmpty()) {
                Intent shareIntent;
                if (uris.size() == 1) {
                    shareIntent = new Intent("android.intent.action.SEND");
                    // The MIME type follows which file survived: video only when the video exists.
                    if (videoPath != null && new File(videoPath).exists()) {
                        shareIntent.setType("video/*");
                    } else {
                        shareIntent.setType("image/*");
                    }

                    shareIntent.putExtra("android.intent.extra.STREAM", (Parcelable)uris.get(0));
                } else {
                    shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");
                    shareIntent.setType("*/*");
                    shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                }

                // Blank labels are dropped so that no empty text extra is sent.
                if (clipLabel != null && !Blank.isBlank(clipLabel)) {
                    shareIntent.putExtra("android.intent.extra.TEXT", clipLabel);
                }

                // Putting every URI in the ClipData lets the read grant flag below cover all of
                // them, not just the first; the loop starts at 1 because newUri already added
                // uris.get(0).
                ClipData clipData = ClipData.newUri(this.getContentResolver(), "media", (Uri)uris.get(0));
                int index = 1;

                for(int count = uris.size(); index < count; ++index) {
                    clipData.addItem(new ClipData.Item((Uri)uris.get(index)));
                }

                shareIntent.setClipData(clipData);
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which gives the receiving app
                // read access to the attached URIs.
                shareIntent.addFlags(1);
                shareIntent.setPackage("com.facebook.katana");
                Iterator uriIterator = uris.iterator();

                while(uriIterator.hasNext()) {
                    Uri uri = (Uri)uriIterator.next();
                    try {
                        // Explicit grants to the target package back up the intent flag; a failed
                        // grant is ignored and the share still goes ahead.
                        MainActivity.this.grantUriPermission("com.facebook.katana", uri, 1);
                    } catch (Exception ignored) {
                    }
                }

                try {
                    // If the target app is not installed, startActivity throws; the package is
                    // then cleared and a system chooser opens with the same extras, clip data and
                    // grant flag, so the user can pick another app.
                    MainActivity.this.startActivity(shareIntent);
                } catch (Exception e) {
                    shareIntent.setPackage(null);
                    MainActivity.this.startActivity(Intent.createChooser(shareIntent, "\u5206\u4eab\u5230 Facebook"));
                }

            } else {
                Errors.fail("\u5bfc\u51fa\u6587\u4ef6\u4e0d\u5b58\u5728");
            }
        } else {
            Errors.fail("\u6ca1\u6709\u53ef\u5206\u4eab\u7684\u5bfc\u51fa\u6587\u4ef6");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a callback whose stored request code equals requestCode is completed. Both fields
        // are cleared first so a repeated result cannot complete it twice, and resultCode -1
        // (RESULT_OK) maps to true.
        UpdateFlow flow = this.pendingResult;
        if (flow != null) {
            UpdateResultCallback callback = (UpdateResultCallback) flow.callback;
            if (callback != null) {
                Integer pendingRequestCode = (Integer) flow.requestCode;
                if (pendingRequestCode != null && requestCode == pendingRequestCode.intValue()) {
                    flow.callback = null;
                    flow.requestCode = null;
                    callback.complete(resultCode == -1);
                }
            }
        }
        // super still receives every result, matched or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set the renderer flag on Huawei devices running API 30+
        if (Build.VERSION.SDK_INT >= 30 && Equality.matches(Build.MANUFACTURER, "HUAWEI")) {
            // The flag is a static field on the renderer, so it is set before super.onCreate and
            // stays in effect for every later use of that class.
            FlutterRenderer.debugForceSurfaceProducerGlTextures = true;
        }

        super.onCreate(savedInstanceState);
    }

    /** Registers the share and in-app update calls on channelName. */
    @Override
    protected final void configureFlutterEngine(BinaryMessenger messenger) {
        AppUpdateManager updateManager = new AppUpdateManager();
        // A new UpdateFlow replaces any earlier one each time the engine is configured, and the
        // activity and manager are stored on it before any channel call can arrive.
        pendingResult = new UpdateFlow();
        pendingResult.activity = this;
        pendingResult.flow = updateManager;
        new MethodChannel(messenger, channelName).setMethodCallHandler((method, arguments, result) -> {
            Map args = (Map) arguments;
            UpdateResultCallback callback = UpdateResultCallback.of(result);
            switch (method) {
                // result.success is reached only if shareFilesToFacebook returns normally;
                // starting the share activity does not mean the post was made.
                case "shareFilesToFacebook":
                    shareFilesToFacebook((String) args.get("videoPath"), (String) args.get("watermarkedImagePath"), (String) args.get("clipLabel"));
                    result.success(null);
                    break;
                case "checkForUpdate":
                    // The update cases do not answer result here; callback, built from result, is
                    // handed to the listener attached to the update task.
                    updateManager.getAppUpdateInfo().addOnCompleteListener(new AppUpdateTaskListener(callback, 0));
                    break;
                case "startUpdate":
                    updateManager.getAppUpdateInfo().addOnCompleteListener(
                            new AppUpdateStartListener(callback, Boolean.TRUE.equals(args.get("immediate")), pendingResult));
                    break;
                case "completeUpdate":
                    updateManager.completeUpdate().addOnCompleteListener(new AppUpdateTaskListener(callback, 1));
                    break;
                default:
                    result.notImplemented();
            }
        });
    }

    @Override
    public final void onDestroy() {
        UpdateFlow flow = this.pendingResult;
        if (flow != null) {
            UpdateResultCallback callback = (UpdateResultCallback) flow.callback;
            if (callback != null) {
                // A callback still pending at destroy time gets the ACTIVITY_DESTROYED error, so
                // the Dart caller is not left without a reply; the fields and pendingResult are
                // then cleared, so a later onActivityResult finds nothing to complete.
                callback.error("ACTIVITY_DESTROYED", "Activity was destroyed during update flow", null);
            }
            flow.callback = null;
            flow.requestCode = null;
        }

        this.pendingResult = null;
        super.onDestroy();
    }
}
