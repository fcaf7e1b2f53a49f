/*
 * Base holding a request type and its data Bundle; null data throws NullPointerException.
 */
package credentials;

import android.os.Bundle;

public abstract class CredentialRequest{
    public final String type;
    public final Bundle data;
    public CredentialRequest(String type, Bundle data) {
        data.getClass();
        this.type = type;
        this.data = data;
    }
}
