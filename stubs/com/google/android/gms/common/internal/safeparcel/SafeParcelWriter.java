// Stand-in for Play services' SafeParcelWriter: each object and field is an int header (id, size) then its data.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Opens an object (here also a field) with a size to patch later; returns where its data starts. */
    public static int beginObjectHeader(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    /** Closes what beginObjectHeader opened: writes the data size before start. */
    public static void finishObjectHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    /** Field header with a known size. */
    public static void writeHeader(Parcel p, int id, int size) {
        if (size >= 0xFFFF) {
            p.writeInt(0xFFFF0000 | id);
            p.writeInt(size);
        } else {
            p.writeInt(size << 16 | id);
        }
    }

    // A null value writes no field at all.
    public static void writeBundle(Parcel p, int id, Bundle value) {
        if (value != null) {
            int s = beginObjectHeader(p, id);
            p.writeBundle(value);
            finishObjectHeader(p, s);
        }
    }

    public static void writeString(Parcel p, int id, String value) {
        if (value != null) {
            int s = beginObjectHeader(p, id);
            p.writeString(value);
            finishObjectHeader(p, s);
        }
    }

    public static void writeByteArray(Parcel p, int id, byte[] value) {
        if (value != null) {
            int s = beginObjectHeader(p, id);
            p.writeByteArray(value);
            finishObjectHeader(p, s);
        }
    }

    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags) {
        if (value != null) {
            int s = beginObjectHeader(p, id);
            value.writeToParcel(p, flags);
            finishObjectHeader(p, s);
        }
    }

    /** A count, then per item 0 for null or a non-zero length and the item: Parcel.createTypedArrayList reads it. */
    public static void writeTypedList(Parcel p, int id, List list) {
        if (list == null) {
            return;
        }
        int s = beginObjectHeader(p, id);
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
        finishObjectHeader(p, s);
    }
}
