// Stand-in for Play Core's AppUpdateManager (an app-store service): reports no update unless a test sets one with setUpdate.
package r7;

public class d_2 {
    private a_2 update;

    public void setUpdate(a_2 info) {
        update = info;
    }

    public n8.a_2 getAppUpdateInfo() {
        return new n8.a_2(update != null ? update : new a_2(), null);
    }

    /** Installs a downloaded flexible update (install status 11). */
    public n8.a_2 completeUpdate() {
        boolean downloaded = update != null && update.c == 11;
        return new n8.a_2(null, downloaded ? null : new IllegalStateException("No downloaded update to install"));
    }
}
