package period;

import source.TrackGroupList;

/** A child period; trackGroups is set when it is prepared. */
public final class ChildPeriod {
    public TrackGroupList trackGroups;

    public void assertPrepared() {
        if (trackGroups == null) {
            throw new IllegalStateException();
        }
    }
}
