/*
 * Parcelable pair of Token values that compares by both tokens and serializes each one as a byte
 * array. writeToParcel writes the first token as field 1 and the second as field 2 inside one
 * object header, and writes a null array for an absent token. equals and hashCode use the same two
 * fields, so they agree.
 */
package app.fido.uvm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

import d.CreatorFactory;
import k7.Token;
import u6.ObjectUtils;

public final class TokenPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenPair> CREATOR = new CreatorFactory(6);
    public final Token first;
    public final Token second;

    public TokenPair(Token first, Token second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof test also returns false for null.
        if (!(obj instanceof TokenPair)) {
            return false;
        }
        TokenPair tokenPair = (TokenPair) obj;
        if (ObjectUtils.equal(this.first, tokenPair.first) && ObjectUtils.equal(this.second, tokenPair.second)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Token firstToken = this.first;
        // Checking for null before calling toBytes turns a missing token into a null array instead
        // of a failed call.
        SafeParcelWriter.writeByteArray(parcel, 1, firstToken == null ? null : firstToken.toBytes());
        Token secondToken = this.second;
        SafeParcelWriter.writeByteArray(parcel, 2, secondToken != null ? secondToken.toBytes() : null);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
