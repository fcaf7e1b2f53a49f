package common;

/** A capture callback event; payload is a Box holding the request. */
public final class CaptureEvent {
    public final Object payload;

    public CaptureEvent(Object payload) {
        this.payload = payload;
    }
}
