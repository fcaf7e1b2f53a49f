/*
 * Carries one boolean as SafeParcel field 1, written as a 4-byte int, and CREATOR reads it back.
 */
package app.credential.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ToggleParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ToggleParcel> CREATOR = new d.a_2(16);
    public final boolean enabled;

    public ToggleParcel(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is declared as 4 bytes to match the int that follows: 1 for enabled, 0 for
        // disabled.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        // The saved header position lets finishObjectHeader fill in the length of field 1.
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
