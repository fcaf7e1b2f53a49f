package period;

import source.Loadable;
import source.TrackGroupList;

/** A period made of children; groups is their track groups once all are prepared. */
public final class MergedPeriod implements Loadable {
    public final PeriodCallback callback;
    public final ChildPeriod[] children;
    public int pendingCount;
    public TrackGroupList groups;

    public MergedPeriod(PeriodCallback callback, ChildPeriod... children) {
        this.callback = callback;
        this.children = children;
        this.pendingCount = children.length;
    }
}
