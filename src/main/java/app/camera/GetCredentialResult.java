package app.camera;

/** Outcome of a getCredential operation: GetCredentialSuccess or GetCredentialFailure. */
public abstract class GetCredentialResult {
}
