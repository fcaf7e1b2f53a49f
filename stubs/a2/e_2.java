// Stand-in for the credentials library's CredentialManagerCallback.
package a2;

public interface e_2 {
}
