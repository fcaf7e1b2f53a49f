package app.credential.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import r7.b_2;

/**
 * Result carrying a pending intent, a credential response, or both.
 */
public final class PendingCredentialResult extends v6.a_2 {
    public static final Parcelable.Creator<PendingCredentialResult> CREATOR = new d.a_2(17);
    public final CredentialDataParcel createCredentialResponse;
    public final PendingIntent pendingIntent;

    public PendingCredentialResult(PendingIntent pendingIntent, CredentialDataParcel credentialDataParcel) {
        this.pendingIntent = pendingIntent;
        this.createCredentialResponse = credentialDataParcel;
        // At least one of the two must be non-null; both may be set.
        if (pendingIntent == null && credentialDataParcel == null) {
            q5.b_2.h("pendingIntent or createCredentialResponse must be specified.");
            throw null;
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = b_2.B(parcel, 20293);
        // Field 1 is the intent and field 2 the response; either one may be null.
        b_2.v(parcel, 1, this.pendingIntent, flags);
        b_2.v(parcel, 2, this.createCredentialResponse, flags);
        b_2.C(parcel, headerPosition);
    }
}
