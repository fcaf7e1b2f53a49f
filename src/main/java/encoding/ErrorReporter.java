package encoding;

/** Receives encoder errors: code 1 for a codec exception, 0 otherwise. */
public interface ErrorReporter {
    void report(int code, String message, Throwable error);
}
