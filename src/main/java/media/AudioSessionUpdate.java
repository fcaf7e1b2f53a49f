/*
 * A Runnable that, when run, gives sessionId to whichever listener the holder has at that moment.
 */
package media;

/** Publishes a new audio session id to the holder's listener. */
public final class AudioSessionUpdate implements Runnable {
    public final AudioSessionHolder holder;
    public final Integer sessionId;
    public final int kind;

    public AudioSessionUpdate(AudioSessionHolder holder, Integer sessionId, int kind) {
        this.holder = holder;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The listener is read when run executes, so if it was cleared before then, nothing is
        // called.
        if (holder.listener != null) {
            holder.listener.accept(sessionId);
        }
    }
}
