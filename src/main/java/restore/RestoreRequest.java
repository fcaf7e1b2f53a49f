/*
 * Wraps a single Bundle as a Parcelable request; writeToParcel writes only that bundle and ignores
 * the flags.
 */
package restore;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A request to restore credentials from Block Store. */
public final class RestoreRequest implements Parcelable {
    public final Bundle data;

    public RestoreRequest(Bundle data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Zero reports no special objects such as file descriptors in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
    }
}
