// Stand-in for a CameraX camera-pipe owner of running jobs w, guarded by k.
package s;

import java.util.HashSet;
import java.util.Set;

public class d3_2 {
    public final Object k = new Object();
    public final Set w = new HashSet();
}
