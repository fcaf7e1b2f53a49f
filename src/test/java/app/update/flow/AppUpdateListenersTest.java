/*
 * Checks that the update listeners turn a failed task into a channel error, comparing everything
 * in one ordered replies list. The task listener's integer argument picks the error code and a
 * fixed message. The start listener instead passes the exception's own message on, and leaves the
 * flow state's callback null.
 */
package app.update.flow;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.tasks.Task;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import plugin.FlowState;

public class AppUpdateListenersTest {
    private final List<Object> replies = new ArrayList<>();
    /**
     * Errors are stored as [code, message] so they compare equal to the expected lists; details
     * and notImplemented calls are dropped.
     */
    private final MethodChannel.Result callback = new MethodChannel.Result() {
        public void notImplemented() {
        }

        public void error(String code, String message, Object details) {
            replies.add(Arrays.asList(code, message));
        }

        public void success(Object result) {
            replies.add(result);
        }
    };

    @Test
    public void reportsFailedTasks() {
        Task failed = new Task(null, new Exception());
        new AppUpdateTaskListener(callback, 0).onComplete(failed);
        new AppUpdateTaskListener(callback, 1).onComplete(failed);
        FlowState state = new FlowState();
        new AppUpdateStartListener(callback, true, state).onComplete(new Task(null, new Exception("offline")));
        assertEquals(Arrays.asList(Arrays.asList("CHECK_FAILED", "Play update check failed"),
                Arrays.asList("COMPLETE_FAILED", "Could not complete Play update"),
                Arrays.asList("CHECK_FAILED", "offline")), replies);
        assertEquals(null, state.callback);
    }
}
