package messaging;

/** A method call reply for calls that are not handled. */
public interface ResultCallback {
    void notImplemented();
}
