/*
 * Describes one camera output that has started: its frame number, timestamp, output sequence and
 * number, out-of-order flag, and the listener that receives its result. The completion flag starts
 * false, and deliver passes a result to the listener only when the flag's tryComplete succeeds.
 * When tryComplete fails, deliver throws IllegalStateException before the listener is reached.
 * Equality, hashing and the string form cover the six constructor values but not the completion
 * flag.
 */
package app.output;

import atomic.CompletionFlag;
import common.StateFactory;
import format.TimeFormat;
import java.util.Objects;
import util.Preconditions;

public final class StartedOutput{
    public final boolean isOutOfOrder;
    public final long cameraFrameNumber;
    public final long cameraTimestamp;
    public final long cameraOutputSequence;
    public final long cameraOutputNumber;
    public final OutputListener outputListener;
    public final CompletionFlag completed;

    public StartedOutput(boolean isOutOfOrder, long cameraFrameNumber, long cameraTimestamp, long cameraOutputSequence, long cameraOutputNumber, OutputListener outputListener) {
        // A null listener throws NullPointerException before any field is set, and hashCode relies
        // on the listener being non-null.
        Objects.requireNonNull(outputListener);
        this.isOutOfOrder = isOutOfOrder;
        this.cameraFrameNumber = cameraFrameNumber;
        this.cameraTimestamp = cameraTimestamp;
        this.cameraOutputSequence = cameraOutputSequence;
        this.cameraOutputNumber = cameraOutputNumber;
        this.outputListener = outputListener;
        this.completed = StateFactory.flagOf(false);
    }

    /**
     * frameNumber is used only in the error message; the stored cameraFrameNumber is printed
     * beside it for comparison.
     */
    public final void deliver(long frameNumber, Object result) {
        if (!this.completed.tryComplete()) {
          String formattedFrameNumber = TimeFormat.format(this.cameraFrameNumber);
          // The message names the output sequence, the formatted stored frame number and the frame
          // number of this delivery attempt.
          throw new IllegalStateException(("Output " + this.cameraOutputSequence + " at " + formattedFrameNumber + " for " + frameNumber + " was completed multiple times!").toString());
        }
        this.outputListener.onOutput(result);
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StartedOutput) {
                StartedOutput other = (StartedOutput) obj;
                return this.isOutOfOrder == other.isOutOfOrder && this.cameraFrameNumber == other.cameraFrameNumber && this.cameraTimestamp == other.cameraTimestamp && this.cameraOutputSequence == other.cameraOutputSequence && this.cameraOutputNumber == other.cameraOutputNumber && Preconditions.areEqual(this.outputListener, other.outputListener);
            }
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 at each step and starting from
        // isOutOfOrder, so equal objects under equals get equal hashes.
        return this.outputListener.hashCode() + ((Long.hashCode(this.cameraOutputNumber) + ((Long.hashCode(this.cameraOutputSequence) + ((Long.hashCode(this.cameraTimestamp) + ((Long.hashCode(this.cameraFrameNumber) + (Boolean.hashCode(this.isOutOfOrder) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override 
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StartedOutput(isOutOfOrder=");
        sb.append(this.isOutOfOrder);
        sb.append(", cameraFrameNumber=");
        sb.append(TimeFormat.format(this.cameraFrameNumber));
        sb.append(", cameraTimestamp=");
        // The timestamp is printed wrapped as CameraTimestamp(value=...), while the frame number
        // goes through TimeFormat.
        sb.append(new StringBuilder("CameraTimestamp(value=").append(this.cameraTimestamp).append(")"));
        sb.append(", cameraOutputSequence=");
        sb.append(this.cameraOutputSequence);
        sb.append(", cameraOutputNumber=");
        sb.append(this.cameraOutputNumber);
        sb.append(", outputListener=");
        sb.append(this.outputListener);
        sb.append(")");
        return sb.toString();
    }
}
