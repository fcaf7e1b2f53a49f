/*
 * Wraps a TrackSet array with its length and indexed lookup.
 */
package source;

import media.TrackSet;

public final class TrackGroupList {
    public final int length;
    private final TrackSet[] groups;

    public TrackGroupList(TrackSet[] groups) {
        // The caller's array is stored without copying, so later writes to it show through get;
        // length stays right because an array's size cannot change.
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackSet get(int index) {
        // An index outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException.
        return groups[index];
    }
}
