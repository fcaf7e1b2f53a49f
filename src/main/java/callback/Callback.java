package callback;

/** A callback without arguments. */
public interface Callback {
    void invoke();
}
