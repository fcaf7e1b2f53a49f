package periods;

/** The queue of media periods; playing is the PeriodKey now playing, or null. */
public final class PeriodQueue {
    public Object playing;
}
