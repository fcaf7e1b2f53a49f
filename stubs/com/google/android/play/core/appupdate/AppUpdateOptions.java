// Stand-in for Play Core's AppUpdateOptions: the update type, 1 immediate or 0 flexible.
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    public final int appUpdateType;

    public AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }
}
