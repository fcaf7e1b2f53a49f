package app.credential.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import r7.b_2;

/**
 * Parcelable wrapping one extras bundle.
 */
public final class BundleWrapper extends v6.a_2 {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new d.a_2(21);
    public final Bundle extras;

    public BundleWrapper(Bundle extras) {
        this.extras = extras;
        // A null bundle throws NullPointerException here, after the assignment.
        extras.getClass();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = b_2.B(parcel, 20293);
        // The bundle is written as field 1.
        b_2.t(parcel, 1, this.extras);
        b_2.C(parcel, headerPosition);
    }
}
