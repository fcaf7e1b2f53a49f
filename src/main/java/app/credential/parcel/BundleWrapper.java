/*
 * Carries a mandatory extras Bundle across a Parcel as SafeParcel field 1, and CREATOR rebuilds
 * the wrapper when reading.
 */
package app.credential.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BundleWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new d.a_2(21);
    public final Bundle extras;

    public BundleWrapper(Bundle extras) {
        this.extras = extras;
        // getClass() throws NullPointerException for null extras, so the constructor never
        // completes and every instance holds a Bundle.
        extras.getClass();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The bundle is written between beginObjectHeader and finishObjectHeader, so the header
        // length covers it.
        SafeParcelWriter.writeBundle(parcel, 1, this.extras);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
