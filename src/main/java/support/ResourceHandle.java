package support;

/** A handle whose resource is freed by close. */
public interface ResourceHandle {
    void close();
}
