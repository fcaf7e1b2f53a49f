package app.credential.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import r7.b_2;

/**
 * Parcelable wrapping one bundle.
 */
public final class BundleHolder extends v6.a_2 {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new d.a_2(20);
    public final Bundle data;

    public BundleHolder(Bundle bundle) {
        this.data = bundle;
        // A null bundle throws NullPointerException here.
        bundle.getClass();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = b_2.B(parcel, 20293);
        // The bundle is written as field 1.
        b_2.t(parcel, 1, this.data);
        b_2.C(parcel, headerPosition);
    }
}
