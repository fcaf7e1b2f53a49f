/*
 * Holds one sign-in credential: an ID token, the account id and profile fields, all final and set
 * once by the constructor.
 */
package identity;

import android.net.Uri;

/** A Google ID token credential and the profile fields that came with it. */
public final class GoogleIdCredential {
    public final String id;
    public final String idToken;
    public final String displayName;
    public final String familyName;
    public final String givenName;
    public final Uri profilePictureUri;
    public final String phoneNumber;

    /**
     * Stores every argument as given without checks, so a field is null whenever its argument was
     * null.
     */
    public GoogleIdCredential(String id, String idToken, String displayName, String familyName, String givenName, Uri profilePictureUri, String phoneNumber) {
        this.id = id;
        this.idToken = idToken;
        this.displayName = displayName;
        this.familyName = familyName;
        this.givenName = givenName;
        this.profilePictureUri = profilePictureUri;
        this.phoneNumber = phoneNumber;
    }
}
