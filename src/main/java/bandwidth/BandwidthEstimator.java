/*
 * Keeps per-network-type initial bitrates with a default of 1,000,000, and forwards bandwidth
 * samples to registered listeners while dropping repeated empty samples.
 */
package bandwidth;

import android.content.Context;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Estimates bandwidth from transfer samples, starting from a per-network-type initial bitrate. */
public final class BandwidthEstimator {
    public static final long DEFAULT_INITIAL_BITRATE = 1_000_000L;

    public int networkType;
    public final boolean resetOnNetworkChange;
    public String countryCode;
    public final Context context;
    public long initialBitrate = DEFAULT_INITIAL_BITRATE;
    public final Object clock;
    public int streamCount;
    public long sampleStartMs, sampleBytes, totalElapsedMs, totalBytes;
    public final SampleWindow samples = new SampleWindow();
    // network type -> initial bitrate
    public final HashMap<Integer, Long> initialBitrates = new HashMap<>();
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Long.MIN_VALUE as the start value lets the first sample pass the repeat check unless its
     * bitrate is Long.MIN_VALUE itself.
     */
    private long lastReportedBitrate = Long.MIN_VALUE;

    public BandwidthEstimator(Context context, boolean resetOnNetworkChange, Object clock) {
        this.context = context;
        this.resetOnNetworkChange = resetOnNetworkChange;
        this.clock = clock;
    }

    public long initialBitrateFor(int networkType) {
        // A type with no map entry gets the default: initialBitrateFor(7) on an empty map returns
        // 1,000,000.
        Long bitrate = initialBitrates.get(networkType);
        return bitrate != null ? bitrate : DEFAULT_INITIAL_BITRATE;
    }

    /** Reports a sample to the listeners, unless it is empty and the bitrate is unchanged. */
    public void notifySample(int elapsedMs, long bytes, long bitrate) {
        // A sample is dropped only when it has zero time, zero bytes and the last reported
        // bitrate: notifySample(0, 0, 500000) twice reports once, while notifySample(5, 0, 500000)
        // still reports.
        if (elapsedMs == 0 && bytes == 0 && bitrate == lastReportedBitrate) {
            return;
        }
        lastReportedBitrate = bitrate;
        // CopyOnWriteArrayList iterates a snapshot, so listeners added or removed during a
        // callback don't disturb this loop.
        for (Listener listener : listeners) {
            listener.onBandwidthSample(elapsedMs, bytes, bitrate);
        }
    }

    public interface Listener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
    }
}
