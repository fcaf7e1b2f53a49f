package blockstore;

import android.os.Binder;

import credentials.TaskSource;

/** The binder the restore service answers on; its answer is for source. */
public final class RestoreCallback extends Binder {
    public final TaskSource source;

    public RestoreCallback(TaskSource source) {
        this.source = source;
    }
}
