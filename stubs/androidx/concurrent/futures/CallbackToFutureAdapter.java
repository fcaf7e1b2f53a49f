// Stand-in for androidx.concurrent's CallbackToFutureAdapter, here only its Completer: set sets the value, setCancelled cancels, setException fails.
package androidx.concurrent.futures;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    public static class Completer {
        public Object value;
        public Throwable error;
        public boolean cancelled;

        public void set(Object value) {
            this.value = value;
        }

        public void setCancelled() {
            cancelled = true;
        }

        public void setException(Throwable error) {
            this.error = error;
        }
    }
}
