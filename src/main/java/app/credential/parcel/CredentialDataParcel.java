package app.credential.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import r7.b_2;

/**
 * Credential type string paired with its data bundle.
 */
public final class CredentialDataParcel extends v6.a_2 {
    public static final Parcelable.Creator<CredentialDataParcel> CREATOR = new d.a_2(18);
    public final Bundle data;
    public final String type;

    public CredentialDataParcel(String type, Bundle bundle) {
        this.type = type;
        this.data = bundle;
        // Both fields are assigned before these checks; a null type or bundle throws
        // NullPointerException.
        type.getClass();
        bundle.getClass();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = b_2.B(parcel, 20293);
        // Field 1 is the type and field 2 the bundle.
        b_2.w(parcel, 1, this.type);
        b_2.t(parcel, 2, this.data);
        b_2.C(parcel, headerPosition);
    }
}
