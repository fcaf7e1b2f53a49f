/*
 * Carries no data: writeToParcel writes an empty SafeParcel object header, and CREATOR restores
 * the instance.
 */
package app.credential.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NoDataParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NoDataParcel> CREATOR = new d.a_2(14);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // With nothing written between the header calls, the recorded length is zero.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
