package periods;

/** Identifies one media period. */
public final class PeriodKey {
    public final Object uid;

    public PeriodKey(Object uid) {
        this.uid = uid;
    }
}
