/*
 * Keeps the sink that the pending read's result is delivered to.
 */
package app.bluetooth;

import app.camera.ResultSink;

/** A pending descriptor read. */
public final class DescriptorReadRequest {
    public final ResultSink sink;

    public DescriptorReadRequest(ResultSink sink) {
        this.sink = sink;
    }
}
