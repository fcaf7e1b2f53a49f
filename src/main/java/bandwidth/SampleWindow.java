package bandwidth;

import java.util.ArrayList;

/** The weighted bandwidth samples the estimate is made from. */
public final class SampleWindow {
    public final ArrayList<Object> entries = new ArrayList<>();
    public int sortOrder = -1;
    public int nextIndex;
    public int totalWeight;
}
