/*
 * Carries a typed payload to a Target and records its delivery flags under the message's own
 * monitor.
 */
package player;

/** A message for a target; senders may wait until it is processed. */
public final class PlayerMessage {
    public final Target target;
    public final int type;
    public final Object payload;
    public boolean isDelivered, isProcessed, isCanceled;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    /**
     * Sets processed and keeps delivered true once it has been set, then wakes every thread
     * waiting on this message.
     */
    public synchronized void markProcessed(boolean delivered) {
        isDelivered |= delivered;
        isProcessed = true;
        notifyAll();
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackFailure;
    }
}
