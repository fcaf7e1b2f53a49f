/*
 * Completion listener for the Play update-info task behind a start-update request. A failed task
 * becomes a CHECK_FAILED error. A successful one is checked against the requested type, immediate
 * or flexible, and a disallowed type becomes UPDATE_NOT_ALLOWED. Otherwise the listener stores the
 * Flutter callback and a request code in the shared FlowState, then launches the update intent
 * from that state's activity, using the AppUpdateManager the state holds. If launching throws, the
 * stored callback and code are cleared and UPDATE_FLOW_FAILED is reported.
 */
package app.update.flow;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import io.flutter.plugin.common.MethodChannel;

import plugin.FlowState;

public final class AppUpdateStartListener implements OnCompleteListener {
    public final MethodChannel.Result callback;
    public final boolean immediate;
    /**
     * Shared with whatever else reads the flow state; this listener writes callback and
     * requestCode into it and reads flow and activity from it.
     */
    public final FlowState flowHolder;

    public AppUpdateStartListener(MethodChannel.Result callback, boolean immediate, FlowState requestState) {
        this.callback = callback;
        this.immediate = immediate;
        this.flowHolder = requestState;
    }

    @Override
    public final void onComplete(Task completed) {
        boolean isSuccessful = completed.isSuccessful();
        MethodChannel.Result callback = this.callback;
        if (!isSuccessful) {
            Throwable exception = completed.getException();
            String message;
            // Falls back to a fixed message when the task has no exception or its exception has no
            // message, so error() always receives text.
            if (exception == null || (message = exception.getMessage()) == null) {
                message = "Play update check failed";
            }
            callback.error("CHECK_FAILED", message, null);
            return;
        }
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) completed.getResult();
        // 1 = immediate update, 0 = flexible update
        int updateType = this.immediate ? 1 : 0;
        // The ternary chooses which check applies: immediate tests type 1 and flexible tests type
        // 0. For example, immediate=false with type 0 disallowed reports "Flexible update is not
        // allowed".
        if (updateType != 0 ? !appUpdateInfo.isUpdateTypeAllowed(1) : !appUpdateInfo.isUpdateTypeAllowed(0)) {
            callback.error("UPDATE_NOT_ALLOWED", updateType != 0 ? "Immediate update is not allowed" : "Flexible update is not allowed",
                    null);
            return;
        }
        // Immediate flows get 9102 and flexible flows get 9101, so the two kinds of launch carry
        // different request codes.
        int requestCode = updateType != 0 ? 9102 : 9101;
        FlowState requestState = this.flowHolder;
        // Stored before the intent is launched, so the shared state already holds the callback and
        // code when the launched flow can finish.
        requestState.callback = callback;
        requestState.requestCode = Integer.valueOf(requestCode);
        // Bit mask of the update options that have been set; both are always set here
        byte setProperties = (byte) (1 | 2);
        if (setProperties != 3) {
            StringBuilder missing = new StringBuilder();
            if ((setProperties & 1) == 0) {
                missing.append(" appUpdateType");
            }
            if ((setProperties & 2) == 0) {
                missing.append(" allowAssetPackDeletion");
            }
            ea.f_2.n("Missing required properties:".concat(missing.toString()));
            return;
        }
        // The same options object serves both getPendingIntent calls below, so the intent that is
        // checked and the one that is launched match the chosen type.
        AppUpdateOptions appUpdateOptions = new AppUpdateOptions(updateType);
        try {
            // A wrong type in the shared state throws ClassCastException here, which the catch
            // block turns into UPDATE_FLOW_FAILED.
            AppUpdateManager updateFlow = (AppUpdateManager) requestState.flow;
            Activity activity = (Activity) requestState.activity;
            // Fails when no update manager is attached
            updateFlow.getClass();
            // The updateFlowStarted flag stops the same update info from starting a second flow.
            if (activity != null && appUpdateInfo != null && appUpdateInfo.getPendingIntent(appUpdateOptions) != null && !appUpdateInfo.updateFlowStarted) {
                // The flag is set before launching, so it stays true even if
                // startIntentSenderForResult throws, and this same info object will not launch
                // again.
                appUpdateInfo.updateFlowStarted = true;
                // No fill-in intent, masks or options are passed. A failure to send, such as
                // IntentSender.SendIntentException, is handled by the catch block below.
                activity.startIntentSenderForResult(appUpdateInfo.getPendingIntent(appUpdateOptions).getIntentSender(), requestCode, null, 0, 0, 0, null);
            }
        }
        catch (Exception exception) {
            // Undoes the registration made above, so the shared state does not keep a callback
            // that has already been answered with an error.
            requestState.callback = null;
            requestState.requestCode = null;
            String message = exception.getMessage();
            callback.error("UPDATE_FLOW_FAILED", message == null ? "Could not start Play update flow" : message, null);
        }
    }
}
