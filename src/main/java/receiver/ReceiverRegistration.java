package receiver;

/** A receiver registered with a context. */
public final class ReceiverRegistration {
    public final Object context, receiver;

    public ReceiverRegistration(Object context, Object receiver) {
        this.context = context;
        this.receiver = receiver;
    }
}
