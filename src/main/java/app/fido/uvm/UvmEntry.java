/*
 * Parcelable record of one user verification method together with its key and matcher protection
 * values, compared field by field. writeToParcel writes three fields, numbered 1 to 3, each as a
 * header declaring a 4-byte payload followed by an int, so the two shorts are widened to int on
 * the wire.
 */
package app.fido.uvm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

import d.CreatorFactory;

public final class UvmEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntry> CREATOR = new CreatorFactory(3);
    public final int userVerificationMethod;
    public final short keyProtection;
    public final short matcherProtection;

    public UvmEntry(int userVerificationMethod, short keyProtection, short matcherProtection) {
        this.userVerificationMethod = userVerificationMethod;
        this.keyProtection = keyProtection;
        this.matcherProtection = matcherProtection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UvmEntry)) {
            return false;
        }
        UvmEntry uvmEntry = (UvmEntry) obj;
        // All three fields must match, and the two short fields are compared by value.
        if (this.userVerificationMethod == uvmEntry.userVerificationMethod && this.keyProtection == uvmEntry.keyProtection && this.matcherProtection == uvmEntry.matcherProtection) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boxes the same three fields that equals compares, so equal entries always hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.userVerificationMethod), Short.valueOf(this.keyProtection), Short.valueOf(this.matcherProtection)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The size 4 in this header must match the single writeInt that follows, or the field
        // boundaries would be misread.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.userVerificationMethod);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        // The short is sign-extended to int, so -1 is written as the int -1 and a reader must
        // narrow it back to a short.
        parcel.writeInt(this.keyProtection);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.matcherProtection);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
