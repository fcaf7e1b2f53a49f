/*
 * Maps an input to a PendingResult that completes later.
 */
package futures;

import concurrent.PendingResult;

public interface AsyncMapper {
    PendingResult apply(Object input);
}
