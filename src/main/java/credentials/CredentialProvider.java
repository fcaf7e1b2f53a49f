/*
 * Contract for a credential backend: asynchronous get and clear calls taking a CancellationSignal
 * and Executor and reporting through a ResultCallback, plus an availability check.
 */
package credentials;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialProvider{

    void onGetCredential(Context context, GetRequest request, CancellationSignal cancellationSignal, Executor executor, ResultCallback callback);
    void onClearCredential(ClearRequest request, CancellationSignal cancellationSignal, Executor executor, ResultCallback callback);
    boolean isAvailableOnDevice();
}
