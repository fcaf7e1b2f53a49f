// Stand-in for androidx.concurrent's Completer: a sets the value, b cancels, c fails.
package m1;

public class i_2 {
    public Object value;
    public Throwable error;
    public boolean cancelled;

    public void a(Object value) {
        this.value = value;
    }

    public void b() {
        cancelled = true;
    }

    public void c(Throwable error) {
        this.error = error;
    }
}
