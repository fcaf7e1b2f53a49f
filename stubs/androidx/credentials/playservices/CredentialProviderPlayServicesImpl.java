// Stand-in for androidx.credentials' Play services provider: no Google account, so get finds nothing and clear succeeds.
package androidx.credentials.playservices;

import android.content.Context;
import android.credentials.GetCredentialException;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import app.tasks.DispatchRunnable;
import credentials.ClearRequest;
import credentials.CredentialProvider;
import credentials.GetRequest;
import credentials.ResultCallback;
import exceptions.ClearStateException;
import results.PendingResult;

public final class CredentialProviderPlayServicesImpl implements CredentialProvider {
    @Override
    public void onGetCredential(Context context, GetRequest request, CancellationSignal cancellationSignal, Executor executor, ResultCallback callback) {
        executor.execute(() -> callback.onError(new GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available")));
    }

    /** Signing out has nothing to undo here; the result is relayed through kind 28. */
    @Override
    public void onClearCredential(ClearRequest request, CancellationSignal cancellationSignal, Executor executor, ResultCallback callback) {
        executor.execute(new DispatchRunnable(callback, 28, null));
    }

    @Override
    public boolean isAvailableOnDevice() {
        return false;
    }

    /** A failed clear: the callback gets a ClearStateException with the cause's message. */
    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(ResultCallback callback, Exception e) {
        callback.onError(new ClearStateException(e.getMessage()));
    }

    /** A finished clear: it has no value, so the callback gets null. */
    public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(ResultCallback callback, PendingResult result) {
        callback.onResult(null);
    }
}
