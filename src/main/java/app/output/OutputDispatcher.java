/*
 * Matching of started outputs to frame results happens in dispatch under the object's monitor, and
 * entries without a partner stay queued for a later call.
 */
package app.output;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Pairs started outputs with the results that arrive for their frames, and delivers each pair once. */
public final class OutputDispatcher {
    public final ArrayList<StartedOutput> started = new ArrayList<>();
    // frame number -> result
    public final LinkedHashMap<Long, OutputResult> results = new LinkedHashMap<>();

    public final synchronized void dispatch() {
        for (Iterator<StartedOutput> outputs = started.iterator(); outputs.hasNext(); ) {
            StartedOutput output = outputs.next();
            // Results are scanned in arrival order because the LinkedHashMap keeps insertion
            // order, so the earliest matching frame wins.
            for (Iterator<Map.Entry<Long, OutputResult>> it = results.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Long, OutputResult> entry = it.next();
                if (FrameCounter.INSTANCE.matches(output.cameraFrameNumber, entry.getKey())) {
                    it.remove();
                    outputs.remove();
                    output.deliver(entry.getKey(), entry.getValue().result);
                    // The break is required: after outputs.remove() the outer iterator may not
                    // remove again, and it limits each output to one result.
                    break;
                }
            }
        }
    }
}
