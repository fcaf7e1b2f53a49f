/*
 * Runnable that stops and frees the AudioRecord held by an AudioSourceStopper.
 */
package audio;

import android.media.AudioRecord;

/** Kind 3 stops and releases the stopper's stream. */
public final class StopTask implements Runnable {
    public final AudioSourceStopper stopper;
    public final int kind;

    public StopTask(AudioSourceStopper stopper, int kind) {
        this.stopper = stopper;
        this.kind = kind;
    }

    @Override
    public void run() {
        AudioRecord record = stopper.record;
        if (kind == 3 && record != null) {
            // Clearing the field first means a later run on the same stopper finds null and skips
            // both steps.
            stopper.record = null;
            // stop is called only while recording; release runs either way.
            if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                record.stop();
            }
            record.release();
        }
    }
}
