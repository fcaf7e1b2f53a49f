package common;

import app.camera.ResultSink;

/** Holds a pending result until its scheduled task delivers it to the sink. */
public final class ResultFactory {
    public final Object lock = new Object();
    public Object scheduledTask;
    public PendingResult pendingResult;
    public final ResultSink sink;

    public ResultFactory(ResultSink sink) {
        this.sink = sink;
    }

    public void deliver(PendingResult result) {
        sink.deliver(result);
    }
}
