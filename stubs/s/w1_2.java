// Stand-in for a CameraX camera-pipe owner of pending waiters f, guarded by d.
package s;

import java.util.ArrayList;
import java.util.List;

public class w1_2 {
    public final Object d = new Object();
    public final List f = new ArrayList();
}
