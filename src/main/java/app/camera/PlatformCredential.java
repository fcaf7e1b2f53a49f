/*
 * Immutable value holding the name parts, id, token, type and picture URI of a signed-in account,
 * with equality, hashing and text built from all seven fields.
 */
package app.camera;

import kotlin.collections.CollectionsKt;

import util.EqualityHelper;

public final class PlatformCredential {
    public final String displayName;
    public final String familyName;
    public final String givenName;
    public final String id;
    public final String idToken;
    public final String type;
    public final String profilePictureUri;

    public PlatformCredential(String displayName, String familyName, String givenName, String id, String idToken, String type, String profilePictureUri) {
        this.displayName = displayName;
        this.familyName = familyName;
        this.givenName = givenName;
        this.id = id;
        this.idToken = idToken;
        this.type = type;
        this.profilePictureUri = profilePictureUri;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test rejects null and every other type, so a credential never equals a
        // non-credential.
        if (!(o instanceof PlatformCredential)) {
            return false;
        }
        PlatformCredential other = (PlatformCredential) o;
        // Fields are compared one by one with EqualityHelper.areEqual, and the chain stops at the
        // first mismatch; a field added here must also go into hashCode so that equal credentials
        // keep equal hashes.
        return EqualityHelper.areEqual(displayName, other.displayName)
                && EqualityHelper.areEqual(familyName, other.familyName)
                && EqualityHelper.areEqual(givenName, other.givenName)
                && EqualityHelper.areEqual(id, other.id)
                && EqualityHelper.areEqual(idToken, other.idToken)
                && EqualityHelper.areEqual(type, other.type)
                && EqualityHelper.areEqual(profilePictureUri, other.profilePictureUri);
    }

    @Override
    public int hashCode() {
        // The list carries the same seven fields in the same order that equals compares, and
        // EqualityHelper.hashOf turns it into one hash.
        return EqualityHelper.hashOf(CollectionsKt.listOf(displayName, familyName, givenName, id, idToken, type, profilePictureUri));
    }

    @Override
    public String toString() {
        return "PlatformCredential(displayName=" + displayName
                + ", familyName=" + familyName
                + ", givenName=" + givenName
                + ", id=" + id
                + ", idToken=" + idToken
                + ", type=" + type
                + ", profilePictureUri=" + profilePictureUri + ")";
    }
}
