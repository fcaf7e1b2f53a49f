package app.credential.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import r7.b_2;

/**
 * Parcelable wrapping one pending intent.
 */
public final class PendingIntentHolder extends v6.a_2 {
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new d.a_2(24);
    public final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
        // A null intent throws NullPointerException here.
        pendingIntent.getClass();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = b_2.B(parcel, 20293);
        // The intent is written as field 1, and the write flags are passed on to it.
        b_2.v(parcel, 1, this.pendingIntent, flags);
        b_2.C(parcel, headerPosition);
    }
}
