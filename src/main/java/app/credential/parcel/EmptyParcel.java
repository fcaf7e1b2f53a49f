package app.credential.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import r7.b_2;

/**
 * Parcelable with no fields.
 */
public final class EmptyParcel extends v6.a_2 {
    public static final Parcelable.Creator<EmptyParcel> CREATOR = new d.a_2(13);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes only an opening and closing header and no fields.
        b_2.C(parcel, b_2.B(parcel, 20293));
    }
}
