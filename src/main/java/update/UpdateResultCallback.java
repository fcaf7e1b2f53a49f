package update;

import io.flutter.plugin.common.MethodChannel;

/** The answer to a pending update flow; it is the same object as the method-call result the listeners answer. */
public interface UpdateResultCallback extends MethodChannel.Result {
    default void complete(boolean ok) {
        success(ok);
    }

    /** The result of a method call, seen as an update callback. */
    static UpdateResultCallback of(MethodChannel.Result result) {
        return new UpdateResultCallback() {
            public void notImplemented() {
                result.notImplemented();
            }

            public void error(String code, String message, Object details) {
                result.error(code, message, details);
            }

            public void success(Object value) {
                result.success(value);
            }
        };
    }
}
