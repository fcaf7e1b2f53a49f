package app.update.flow;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Listens on a task and reports to the callback: type 0 sends the update-check details, any other
 * type sends the completion result.
 */
public final class AppUpdateTaskListener implements p7.a_2 {
    public final int type;
    public final MethodChannel.Result callback;

    public AppUpdateTaskListener(MethodChannel.Result callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void Q(n8.a_2 task) {
        int type = this.type;
        // Only 0 is matched exactly; every other value takes the completion branch.
        switch (type) {
            case 0:
                {
                    // Reports the update info of the finished check
                    boolean isSuccessful = task.f();
                    MethodChannel.Result callback = this.callback;
                    if (!isSuccessful) {
                        Throwable exception = task.d();
                        String message;
                        if (exception == null || (message = exception.getMessage()) == null) {
                            message = "Play update check failed";
                        }
                        callback.error("CHECK_FAILED", message, null);
                    } else {
                        // Nine entries, one per reported key; changing the count means resizing
                        // the array.
                        Pair[] entries = new Pair[9];
                        r7.a_2 appUpdateInfo = (r7.a_2) task.e();
                        Integer availableVersionCode = appUpdateInfo.a;
                        entries[0] = new Pair("availableVersionCode", availableVersionCode);
                        Integer updateAvailability = appUpdateInfo.b;
                        entries[1] = new Pair("updateAvailability", updateAvailability);
                        Integer updatePriority = appUpdateInfo.e;
                        entries[2] = new Pair("updatePriority", updatePriority);
                        // Argument 1 asks about immediate updates and 0 about flexible ones, the
                        // same convention as the start listener.
                        Boolean immediateAllowed = appUpdateInfo.a(1);
                        entries[3] = new Pair("immediateUpdateAllowed", immediateAllowed);
                        Boolean flexibleAllowed = appUpdateInfo.a(0);
                        entries[4] = new Pair("flexibleUpdateAllowed", flexibleAllowed);
                        Integer installStatus = appUpdateInfo.c;
                        entries[5] = new Pair("installStatus", installStatus);
                        Long bytesDownloaded = appUpdateInfo.f;
                        entries[6] = new Pair("bytesDownloaded", bytesDownloaded);
                        Long totalBytesToDownload = appUpdateInfo.g;
                        entries[7] = new Pair("totalBytesToDownload", totalBytesToDownload);
                        Integer stalenessDays = appUpdateInfo.d;
                        entries[8] = new Pair("clientVersionStalenessDays", stalenessDays);
                        // Boxed values are passed through as they are, so a null field reaches the
                        // map as null.
                        callback.success(MapsKt.mapOf(entries));
                    }
                    return;
                }
            default:
                {
                    // Reports whether the update could be completed
                    boolean isSuccessful = task.f();
                    MethodChannel.Result callback = this.callback;
                    if (isSuccessful) {
                        // Success carries no payload, so null is sent.
                        callback.success(null);
                    } else {
                        Throwable exception = task.d();
                        String message;
                        if (exception == null || (message = exception.getMessage()) == null) {
                            message = "Could not complete Play update";
                        }
                        // Uses a different error code from the check failure, so callers can tell
                        // which step failed.
                        callback.error("COMPLETE_FAILED", message, null);
                    }
                    return;
                }
        }
    }
}
