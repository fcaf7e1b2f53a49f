/*
 * Holds a PendingIntent, a CredentialDataParcel, or both, and writes them as SafeParcel fields 1
 * and 2. The constructor refuses the case where both are missing, and CREATOR rebuilds the result
 * on read.
 */
package app.credential.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PendingCredentialResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingCredentialResult> CREATOR = new d.a_2(17);
    public final CredentialDataParcel createCredentialResponse;
    public final PendingIntent pendingIntent;

    public PendingCredentialResult(PendingIntent pendingIntent, CredentialDataParcel credentialDataParcel) {
        this.pendingIntent = pendingIntent;
        this.createCredentialResponse = credentialDataParcel;
        // Either value may be null alone, but not both; for example, only a response with no
        // intent is accepted.
        if (pendingIntent == null && credentialDataParcel == null) {
            q5.b_2.h("pendingIntent or createCredentialResponse must be specified.");
            // throw null raises NullPointerException if the call above returns, so this
            // constructor never completes with both values null.
            throw null;
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // This writeParcelable overload skips a null value, so a missing intent or response
        // appears as an absent field rather than a placeholder.
        SafeParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, flags);
        SafeParcelWriter.writeParcelable(parcel, 2, this.createCredentialResponse, flags);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
