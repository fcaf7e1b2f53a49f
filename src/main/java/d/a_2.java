/*
 * Decodes one SafeParcelWriter object into the class that kind chooses. createFromParcel checks
 * the object header and then walks the fields up to the object's end. Fields with ids below 4 are
 * read through read and stored; all other fields are skipped. The stored values then go to the
 * constructor for the kind. read chooses a parcel method for each kind, and newArray takes its
 * element class from TYPES.
 */
package d;

import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.lang.reflect.Array;
import java.util.ArrayList;

import app.credential.parcel.*;
import app.fido.uvm.TokenPair;
import app.fido.uvm.UvmEntries;
import app.fido.uvm.UvmEntry;
import k7.Token;

/**
 * Reads back what SafeParcelWriter writes: an object header with id 20293 and a size, then fields, each a
 * header (id, size) and its data. kind picks the class; an absent field reads as null, an unknown
 * one is skipped.
 */
public class a_2 implements Parcelable.Creator {
    /**
     * Indexed by kind; newArray uses the entry at the kind's index as the array's element class.
     */
    private static final Class[] TYPES = {null, null, UvmEntries.class, UvmEntry.class, null, null, TokenPair.class,
            null, null, null, null, null, BooleanParcel.class, EmptyParcel.class, NoDataParcel.class, FlagParcel.class,
            ToggleParcel.class, PendingCredentialResult.class, CredentialDataParcel.class, null, BundleHolder.class,
            BundleWrapper.class, null, BundleCarrier.class, PendingIntentHolder.class, PendingIntentCarrier.class,
            SignalParcel.class, MarkerParcel.class, PingParcel.class, AckParcel.class};
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    /** Reads the size that follows header h and returns where the data ends. */
    private static int end(Parcel p, int h) {
        // When the top 16 bits are all set, the size is in the next int; otherwise the top 16 bits
        // are the size. For example, field header 0x00040001 is id 1 with a 4-byte body, so end is
        // the current position plus 4.
        int size = (h & 0xFFFF0000) == 0xFFFF0000 ? p.readInt() : h >>> 16;
        return p.dataPosition() + size;
    }

    @Override
    public Object createFromParcel(Parcel p) {
        int h = p.readInt();
        // The low 16 bits must be the object id; any other value means the data is not in this
        // format.
        if ((h & 0xFFFF) != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(h));
        }
        int end = end(p, h);
        // Holds fields with ids 0 to 3; an id that never appears stays null.
        Object[] f = new Object[4];
        while (p.dataPosition() < end) {
            int fh = p.readInt();
            int id = fh & 0xFFFF;
            int next = end(p, fh);
            // Fields with ids of 4 or more are never read; the setDataPosition call below skips
            // them.
            if (id < f.length) {
                f[id] = read(p, id);
            }
            // Jumping to next, rather than relying on how much read consumed, keeps the walk
            // aligned even when a field is read short or left unread.
            p.setDataPosition(next);
        }
        // A final field whose size runs past the object's end leaves the position beyond end.
        if (p.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
        // An absent int field becomes 0 through i, so a boolean kind with no field 1 gives false.
        switch (kind) {
            case 2: return new UvmEntries((ArrayList) f[1]);
            // Fields 2 and 3 are narrowed to short, so an int of 65537 becomes 1.
            case 3: return new UvmEntry(i(f[1]), (short) i(f[2]), (short) i(f[3]));
            // An absent byte array gives a null token rather than a token wrapping null.
            case 6: return new TokenPair(f[1] == null ? null : new Token((byte[]) f[1]), f[2] == null ? null : new Token((byte[]) f[2]));
            case 12: return new BooleanParcel(i(f[1]) != 0);
            case 15: return new FlagParcel(i(f[1]) != 0);
            case 16: return new ToggleParcel(i(f[1]) != 0);
            case 17: return new PendingCredentialResult((PendingIntent) f[1], (CredentialDataParcel) f[2]);
            case 18: return new CredentialDataParcel((String) f[1], (android.os.Bundle) f[2]);
            case 20: return new BundleHolder((android.os.Bundle) f[1]);
            case 21: return new BundleWrapper((android.os.Bundle) f[1]);
            case 23: return new BundleCarrier((android.os.Bundle) f[1]);
            case 24: return new PendingIntentHolder((PendingIntent) f[1]);
            case 25: return new PendingIntentCarrier((PendingIntent) f[1]);
            case 13: return new EmptyParcel();
            case 14: return new NoDataParcel();
            case 26: return new SignalParcel();
            case 27: return new MarkerParcel();
            case 28: return new PingParcel();
            // Any kind not listed above, such as 29, builds an AckParcel.
            default: return new AckParcel();
        }
    }

    /** One field's value, by kind and field id. */
    private Object read(Parcel p, int id) {
        // The id matters only for kinds 17 and 18, whose two fields have different types.
        switch (kind) {
            case 2: return p.createTypedArrayList(UvmEntry.CREATOR);
            case 6: return p.createByteArray();
            case 17: return id == 1 ? PendingIntent.CREATOR.createFromParcel(p) : CredentialDataParcel.CREATOR.createFromParcel(p);
            case 18: return id == 1 ? p.readString() : p.readBundle();
            case 20: case 21: case 23: return p.readBundle();
            case 24: case 25: return PendingIntent.CREATOR.createFromParcel(p);
            // Kinds whose fields are all ints, such as 3, 12, 15 and 16, read through this branch.
            default: return p.readInt();
        }
    }

    private static int i(Object value) {
        // Unboxes an int field, mapping an absent field to 0.
        return value == null ? 0 : (Integer) value;
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) Array.newInstance(TYPES[kind], size);
    }
}
