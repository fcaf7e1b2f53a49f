/*
 * Parcelable list of UvmEntry records that can be exported as JSON and that compares as a set.
 * toJson turns each entry into a three-element array of method, key protection and matcher
 * protection, placed at the same index. equals ignores order and repeat counts, and hashCode
 * hashes a HashSet copy so that it agrees with equals.
 */
package app.fido.uvm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import d.CreatorFactory;
import org.json.JSONArray;
import org.json.JSONException;
import q5.Logger;

public final class UvmEntries extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntries> CREATOR = new CreatorFactory(2);
    public final List entries;

    public UvmEntries(ArrayList entries) {
        this.entries = entries;
    }

    public final JSONArray toJson() {
        try {
            JSONArray array = new JSONArray();
            List<UvmEntry> list = this.entries;
            // A null list yields an empty JSON array, not null; null is returned only when
            // encoding throws.
            if (list == null) {
                return array;
            }
            for (int i = 0; i < list.size(); i++) {
                UvmEntry uvmEntry = list.get(i);
                JSONArray entryArray = new JSONArray();
                entryArray.put(uvmEntry.userVerificationMethod);
                entryArray.put(uvmEntry.keyProtection);
                entryArray.put(uvmEntry.matcherProtection);
                // Placing the array at index i keeps the JSON in list order; for example, entry 0
                // becomes element 0.
                array.put(i, entryArray);
            }
            return array;
        } catch (JSONException e) {
            Logger.logError("Error encoding UvmEntries to JSON object", e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UvmEntries)) {
            return false;
        }
        List other = ((UvmEntries) obj).entries;
        List own = this.entries;
        // Mutual containAll means [a, a, b] equals [b, a]; a null list equals only another null
        // list.
        if ((own == null && other == null) || (own != null && other != null && own.containsAll(other) && other.containsAll(own))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List list = this.entries;
        // Hashing a HashSet makes [a, b] and [b, a, a] hash alike, which matches the set-style
        // equality above.
        return Arrays.hashCode(new Object[]{list == null ? null : new HashSet(list)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The whole list is written as a typed list under field 1, and each element writes itself.
        SafeParcelWriter.writeTypedList(parcel, 1, this.entries);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
