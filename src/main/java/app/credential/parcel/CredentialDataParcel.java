/*
 * Pairs a type string with a data Bundle, both required, and writes them as SafeParcel fields 1
 * and 2. CREATOR restores the pair.
 */
package app.credential.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CredentialDataParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialDataParcel> CREATOR = new d.a_2(18);
    public final Bundle data;
    public final String type;

    public CredentialDataParcel(String type, Bundle bundle) {
        this.type = type;
        this.data = bundle;
        // Both null checks run after assignment: a null type or a null bundle throws
        // NullPointerException before any instance escapes.
        type.getClass();
        bundle.getClass();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.type);
        // The field numbers are fixed by this order: the string is field 1 and the bundle is field
        // 2.
        SafeParcelWriter.writeBundle(parcel, 2, this.data);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
