package atomic;

import java.util.concurrent.atomic.AtomicBoolean;

/** A flag that can be completed once. */
public final class CompletionFlag extends AtomicBoolean {
    public CompletionFlag(boolean completed) {
        super(completed);
    }

    /** True only for the call that completes it. */
    public boolean tryComplete() {
        return compareAndSet(false, true);
    }
}
