/*
 * Keeps the sink that receives the outcome of a pending write.
 */
package app.bluetooth;

import app.camera.ResultSink;

/** A pending descriptor write. */
public final class DescriptorWriteState {
    public final ResultSink sink;

    public DescriptorWriteState(ResultSink sink) {
        this.sink = sink;
    }
}
