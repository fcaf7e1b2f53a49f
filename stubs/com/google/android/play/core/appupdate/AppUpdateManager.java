// Stand-in for Play Core's AppUpdateManager (an app-store service): reports no update unless a test sets one with setUpdate.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;

public class AppUpdateManager {
    private AppUpdateInfo update;

    public void setUpdate(AppUpdateInfo info) {
        update = info;
    }

    public Task getAppUpdateInfo() {
        return new Task(update != null ? update : new AppUpdateInfo(), null);
    }

    /** Installs a downloaded flexible update (install status 11). */
    public Task completeUpdate() {
        boolean downloaded = update != null && update.installStatus == 11;
        return new Task(null, downloaded ? null : new IllegalStateException("No downloaded update to install"));
    }
}
