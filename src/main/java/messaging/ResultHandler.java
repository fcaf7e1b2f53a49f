package messaging;

/** A method call reply. */
public interface ResultHandler {
    void success(Object result);
}
