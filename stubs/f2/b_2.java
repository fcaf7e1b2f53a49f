// Stand-in for a credentials-library task that reports a failed launch (kind 8) to the callback.
package f2;

import androidx.credentials.CredentialManagerCallback;

public final class b_2 implements Runnable {
    public final CredentialManagerCallback callback;
    public final int kind;

    public b_2(CredentialManagerCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
