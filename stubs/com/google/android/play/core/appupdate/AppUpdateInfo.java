// Stand-in for Play Core's AppUpdateInfo; a new one says no update is available.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    /** Update availability is 1 when there is none and 2 when one is available; install status 11 is downloaded. */
    public int availableVersionCode, updateAvailability = 1, installStatus, updatePriority;
    /** Client version staleness in days, or null. */
    public Integer clientVersionStalenessDays;
    public long bytesDownloaded, totalBytesToDownload;
    /** True once a flow was started from this info. */
    public boolean updateFlowStarted;
    /** The intents that start an immediate and a flexible flow; null when that type is not allowed. */
    public PendingIntent immediate, flexible;

    public PendingIntent getPendingIntent(AppUpdateOptions options) {
        return options.appUpdateType == 1 ? immediate : options.appUpdateType == 0 ? flexible : null;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return getPendingIntent(new AppUpdateOptions(appUpdateType)) != null;
    }
}
