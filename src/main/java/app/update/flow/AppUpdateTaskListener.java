/*
 * One completion listener serves two Play update calls, chosen by the type given at construction.
 * Type 0 turns a finished update-info task into a nine-entry map reply. Any other type reports
 * whether completing an update succeeded. On every path the Flutter MethodChannel.Result is
 * answered once, with success, CHECK_FAILED or COMPLETE_FAILED. A fixed fallback message is used
 * when the task's exception is missing or has no message.
 */
package app.update.flow;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AppUpdateTaskListener implements OnCompleteListener {
    /**
     * 0 selects the info-map branch; every other value, not only 1, falls to the completion
     * branch.
     */
    public final int type;
    public final MethodChannel.Result callback;

    public AppUpdateTaskListener(MethodChannel.Result callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task task) {
        int type = this.type;
        switch (type) {
            case 0:
                {
                    // Reports the update info of the finished check
                    boolean isSuccessful = task.isSuccessful();
                    MethodChannel.Result callback = this.callback;
                    if (!isSuccessful) {
                        Throwable exception = task.getException();
                        String message;
                        // Uses a fixed message when there is no exception or no message, so the
                        // error always carries text.
                        if (exception == null || (message = exception.getMessage()) == null) {
                            message = "Play update check failed";
                        }
                        callback.error("CHECK_FAILED", message, null);
                    } else {
                        // The nine keys are distinct and fixed, and mapOf keeps the insertion
                        // order, so the Flutter side receives exactly these names in this
                        // sequence.
                        Pair[] entries = new Pair[9];
                        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) task.getResult();
                        Integer availableVersionCode = appUpdateInfo.availableVersionCode;
                        entries[0] = new Pair("availableVersionCode", availableVersionCode);
                        Integer updateAvailability = appUpdateInfo.updateAvailability;
                        entries[1] = new Pair("updateAvailability", updateAvailability);
                        Integer updatePriority = appUpdateInfo.updatePriority;
                        entries[2] = new Pair("updatePriority", updatePriority);
                        // Uses the same type numbers as the start listener, 1 for immediate and 0
                        // for flexible. Both answers are reported whichever update the caller
                        // intends to request.
                        Boolean immediateAllowed = appUpdateInfo.isUpdateTypeAllowed(1);
                        entries[3] = new Pair("immediateUpdateAllowed", immediateAllowed);
                        Boolean flexibleAllowed = appUpdateInfo.isUpdateTypeAllowed(0);
                        entries[4] = new Pair("flexibleUpdateAllowed", flexibleAllowed);
                        Integer installStatus = appUpdateInfo.installStatus;
                        entries[5] = new Pair("installStatus", installStatus);
                        // Byte counts are carried as Long, so download sizes above
                        // Integer.MAX_VALUE pass through without truncation.
                        Long bytesDownloaded = appUpdateInfo.bytesDownloaded;
                        entries[6] = new Pair("bytesDownloaded", bytesDownloaded);
                        Long totalBytesToDownload = appUpdateInfo.totalBytesToDownload;
                        entries[7] = new Pair("totalBytesToDownload", totalBytesToDownload);
                        Integer stalenessDays = appUpdateInfo.clientVersionStalenessDays;
                        entries[8] = new Pair("clientVersionStalenessDays", stalenessDays);
                        // The map is the only success payload of this branch. Failure replies
                        // carry no update info at all.
                        callback.success(MapsKt.mapOf(entries));
                    }
                    return;
                }
            default:
                {
                    // Reports whether the update could be completed
                    boolean isSuccessful = task.isSuccessful();
                    MethodChannel.Result callback = this.callback;
                    if (isSuccessful) {
                        // The reply carries no payload; null only signals that the completion task
                        // succeeded.
                        callback.success(null);
                    } else {
                        Throwable exception = task.getException();
                        String message;
                        if (exception == null || (message = exception.getMessage()) == null) {
                            // This branch has its own fallback text and error code, so callers can
                            // tell a failed completion from a failed check.
                            message = "Could not complete Play update";
                        }
                        callback.error("COMPLETE_FAILED", message, null);
                    }
                    return;
                }
        }
    }
}
