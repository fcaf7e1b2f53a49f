package function;

/** A deferred call. */
public interface Thunk {
    void invoke();
}
