/*
 * Wraps a required PendingIntent and writes it as SafeParcel field 1, and CREATOR unwraps it on
 * the reading side.
 */
package app.credential.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PendingIntentCarrier extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingIntentCarrier> CREATOR = new d.a_2(25);
    public final PendingIntent pendingIntent;

    public PendingIntentCarrier(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
        // getClass() on a null intent throws NullPointerException, so every constructed carrier
        // holds an intent.
        pendingIntent.getClass();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The caller's flags are passed through, so the PendingIntent is written with the same
        // parcel flags as its container.
        SafeParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, flags);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
