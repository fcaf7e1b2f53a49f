package concurrent;

import java.util.concurrent.CompletableFuture;

/** A result that completes later; FutureUtils.immediate gives a done one. */
public class PendingResult extends CompletableFuture<Object> {
}
