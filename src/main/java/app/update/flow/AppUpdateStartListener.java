package app.update.flow;

import android.app.Activity;
import io.flutter.plugin.common.MethodChannel;

import plugin.FlowState;
import r7.d_2;
import r7.m_2;

/**
 * After the update check finishes, starts an immediate or flexible update flow and reports any
 * failure to the callback.
 */
public final class AppUpdateStartListener implements p7.a_2 {
    public final MethodChannel.Result callback;
    public final boolean immediate;
    public final FlowState flowHolder;

    public AppUpdateStartListener(MethodChannel.Result callback, boolean immediate, FlowState requestState) {
        this.callback = callback;
        this.immediate = immediate;
        this.flowHolder = requestState;
    }

    /**
     * Each failure path reports exactly one error code and returns.
     */
    @Override
    public final void Q(n8.a_2 completed) {
        boolean isSuccessful = completed.f();
        MethodChannel.Result callback = this.callback;
        if (!isSuccessful) {
            Throwable exception = completed.d();
            String message;
            if (exception == null || (message = exception.getMessage()) == null) {
                message = "Play update check failed";
            }
            callback.error("CHECK_FAILED", message, null);
            return;
        }
        r7.a_2 appUpdateInfo = (r7.a_2) completed.e();
        // 1 = immediate update, 0 = flexible update
        int updateType = this.immediate ? 1 : 0;
        // Only the type that was requested is checked; the other type's permission is ignored.
        if (updateType != 0 ? !appUpdateInfo.a(1) : !appUpdateInfo.a(0)) {
            callback.error("UPDATE_NOT_ALLOWED", updateType != 0 ? "Immediate update is not allowed" : "Flexible update is not allowed",
                    null);
            return;
        }
        // The request code tells the two types apart in the activity result: 9102 is immediate,
        // 9101 is flexible.
        int requestCode = updateType != 0 ? 9102 : 9101;
        FlowState requestState = this.flowHolder;
        // Stored before the launch, so the callback and code are already set when the result
        // arrives.
        requestState.callback = callback;
        requestState.requestCode = Integer.valueOf(requestCode);
        // Bit mask of the update options that have been set; both are always set here
        byte setProperties = (byte) ((byte) (0 | 1) | 2);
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
        m_2 appUpdateOptions = new m_2(updateType);
        try {
            d_2 updateFlow = (d_2) requestState.flow;
            Activity activity = (Activity) requestState.activity;
            // Fails when no update manager is attached
            updateFlow.getClass();
            // The j flag stops the same update info from starting a second flow.
            if (activity != null && appUpdateInfo != null && appUpdateInfo.b(appUpdateOptions) != null && !appUpdateInfo.j) {
                appUpdateInfo.j = true;
                activity.startIntentSenderForResult(appUpdateInfo.b(appUpdateOptions).getIntentSender(), requestCode, null, 0, 0, 0, null);
            }
        }
        catch (Exception exception) {
            // Cleared so that a flow that failed to start leaves no pending request behind.
            requestState.callback = null;
            requestState.requestCode = null;
            String message = exception.getMessage();
            callback.error("UPDATE_FLOW_FAILED", message == null ? "Could not start Play update flow" : message, null);
        }
    }
}
