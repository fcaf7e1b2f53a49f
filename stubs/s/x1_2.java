// Stand-in for a CameraX camera-pipe request whose completion is d.
package s;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public class x1_2 {
    public final CompletableDeferred d = CompletableDeferredKt.CompletableDeferred((Job) null);
}
