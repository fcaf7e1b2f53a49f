// Stand-in for the credentials library's CredentialManagerCallback.
package androidx.credentials;

public interface CredentialManagerCallback {
}
