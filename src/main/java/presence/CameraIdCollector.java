package presence;

import java.util.concurrent.atomic.AtomicBoolean;

/** Collects camera IDs while its job (a CancellableJob) runs. */
public final class CameraIdCollector {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public Object job;
}
