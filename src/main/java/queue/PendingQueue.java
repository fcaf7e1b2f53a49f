package queue;

import java.util.ArrayList;
import java.util.Collection;

/** Requests waiting for a camera, and the one in progress. */
public final class PendingQueue {
    public volatile boolean active = true;
    public final Object lock = new Object();
    public Object current;
    public int count;
    public final Collection<Object> pending = new ArrayList<>();
}
