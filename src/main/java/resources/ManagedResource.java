package resources;

import java.util.concurrent.atomic.AtomicReference;

/** A resource closed once through its owner's handle (a ResourceHandle). */
public final class ManagedResource {
    public final Object lock = new Object();
    public boolean closed;
    public final Owner owner;

    public ManagedResource(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        public final AtomicReference<Object> handle = new AtomicReference<>();
    }
}
