/*
 * Asks the context whether this running process, identified by its own pid and uid, holds a
 * permission.
 */
package permissions;

import android.content.Context;
import android.os.Process;

public final class PermissionStatus {
    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED for this process. */
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
