// Stand-in for Play services' SafeParcelWriter: each object and field is an int header (id, size) then its data.
package r7;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class b_2 {
    private b_2() {
    }

    /** Opens an object or field with a size to patch later; returns where its data starts. */
    public static int B(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    /** Closes what B opened: writes the data size before start. */
    public static void C(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    /** Field header with a known size. */
    public static void A(Parcel p, int id, int size) {
        if (size >= 0xFFFF) {
            p.writeInt(0xFFFF0000 | id);
            p.writeInt(size);
        } else {
            p.writeInt(size << 16 | id);
        }
    }

    // A null value writes no field at all.
    public static void t(Parcel p, int id, Bundle value) {
        if (value != null) {
            int s = B(p, id);
            p.writeBundle(value);
            C(p, s);
        }
    }

    public static void w(Parcel p, int id, String value) {
        if (value != null) {
            int s = B(p, id);
            p.writeString(value);
            C(p, s);
        }
    }

    public static void u(Parcel p, int id, byte[] value) {
        if (value != null) {
            int s = B(p, id);
            p.writeByteArray(value);
            C(p, s);
        }
    }

    public static void v(Parcel p, int id, Parcelable value, int flags) {
        if (value != null) {
            int s = B(p, id);
            value.writeToParcel(p, flags);
            C(p, s);
        }
    }

    /** A count, then per item 0 for null or a non-zero length and the item: Parcel.createTypedArrayList reads it. */
    public static void z(Parcel p, int id, List list) {
        if (list == null) {
            return;
        }
        int s = B(p, id);
        p.writeInt(list.size());
        for (Object item : list) {
            if (item == null) {
                p.writeInt(0);
            } else {
                int at = p.dataPosition();
                p.writeInt(1);
                ((Parcelable) item).writeToParcel(p, 0);
                int end = p.dataPosition();
                p.setDataPosition(at);
                p.writeInt(end - at);
                p.setDataPosition(end);
            }
        }
        C(p, s);
    }
}
