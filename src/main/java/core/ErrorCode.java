package core;

/** An error resource the failure path releases. */
public interface ErrorCode {
    void close();
}
