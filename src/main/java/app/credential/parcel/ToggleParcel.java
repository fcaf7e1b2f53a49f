package app.credential.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import r7.b_2;

/**
 * Parcelable holding one boolean, written as field 1.
 */
public final class ToggleParcel extends v6.a_2 {
    public static final Parcelable.Creator<ToggleParcel> CREATOR = new d.a_2(16);
    public final boolean enabled;

    public ToggleParcel(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = b_2.B(parcel, 20293);
        // Field 1 is a 4-byte int: 1 for true, 0 for false.
        b_2.A(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        // Closes the header opened by B, using the position B returned.
        b_2.C(parcel, headerPosition);
    }
}
