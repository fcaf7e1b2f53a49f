package app.credential.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import r7.b_2;

/**
 * Parcelable wrapping one extras bundle.
 */
public final class BundleCarrier extends v6.a_2 {
    public static final Parcelable.Creator<BundleCarrier> CREATOR = new d.a_2(23);
    public final Bundle extras;

    public BundleCarrier(Bundle bundle) {
        this.extras = bundle;
        // A null bundle throws NullPointerException here, after the assignment.
        bundle.getClass();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = b_2.B(parcel, 20293);
        // The bundle is written as field 1.
        b_2.t(parcel, 1, this.extras);
        b_2.C(parcel, headerPosition);
    }
}
