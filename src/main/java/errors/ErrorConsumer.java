package errors;

/** Receives errors. */
public interface ErrorConsumer {
    void accept(Throwable error);
}
