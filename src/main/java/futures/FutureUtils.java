package futures;

import concurrent.PendingResult;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** A result that is already done with value. */
    public static PendingResult immediate(Object value) {
        PendingResult result = new PendingResult();
        result.complete(value);
        return result;
    }
}
