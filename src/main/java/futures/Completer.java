package futures;

import java.util.concurrent.CompletableFuture;

/** Completes its future with a value or an error. */
public final class Completer extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
