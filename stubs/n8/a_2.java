// Stand-in for Play services' Task: here always already finished, with a result or an exception.
package n8;

public class a_2 {
    private final Object result;
    private final Exception exception;

    public a_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Successful. */
    public boolean f() {
        return exception == null;
    }

    public Exception d() {
        return exception;
    }

    public Object e() {
        return result;
    }

    /** The task is finished, so the listener is told at once. */
    public a_2 addOnCompleteListener(p7.a_2 listener) {
        listener.Q(this);
        return this;
    }
}
