/*
 * Holds one non-null Bundle and serializes it as SafeParcel field 1 inside an object header, and
 * CREATOR restores it.
 */
package app.credential.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BundleHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new d.a_2(20);
    public final Bundle data;

    public BundleHolder(Bundle bundle) {
        this.data = bundle;
        // Acts as a null check: a null bundle throws NullPointerException here, even though the
        // field was assigned on the line before.
        bundle.getClass();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBundle(parcel, 1, this.data);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
