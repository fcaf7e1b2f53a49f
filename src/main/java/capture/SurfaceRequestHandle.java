package capture;

import java.util.concurrent.CompletableFuture;

/** A request for a surface; completion.future is done once it is served or cancelled. */
public final class SurfaceRequestHandle {
    public final Completion completion = new Completion();

    public void cancel() {
        completion.future.cancel(false);
    }

    public static final class Completion {
        public final CompletableFuture future = new CompletableFuture();
    }
}
