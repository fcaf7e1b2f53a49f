/*
 * Round-trips the UVM entry types through a Parcel and checks equality, hash codes, JSON encoding,
 * and the handling of a null entry list or an absent token.
 */
package app.fido.uvm;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import k7.Token;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UvmParcelTest {
    /**
     * Unlike the credential test helper, this one does not check that every written byte was
     * consumed.
     */
    private static Object trip(Parcelable x, Parcelable.Creator creator) {
        Parcel p = Parcel.obtain();
        x.writeToParcel(p, 0);
        p.setDataPosition(0);
        return creator.createFromParcel(p);
    }

    /**
     * The casts narrow the second and third arguments to short, so values outside the short range
     * would wrap without an error.
     */
    private static UvmEntry e(int m, int k, int mp) {
        return new UvmEntry(m, (short) k, (short) mp);
    }

    @Test
    public void uvmEntryComesBackEqual() {
        UvmEntry x = e(2, 1, 4);
        UvmEntry y = (UvmEntry) trip(x, UvmEntry.CREATOR);
        assertEquals(x, y);
        assertEquals(x.hashCode(), y.hashCode());
        // Changing only the last field must break equality.
        assertNotEquals(x, e(2, 1, 5));
    }

    @Test
    public void uvmEntriesComeBackInOrderAndEncodeToJson() {
        UvmEntries x = new UvmEntries(new ArrayList<>(Arrays.asList(e(2, 1, 4), e(8, 2, 1))));
        UvmEntries y = (UvmEntries) trip(x, UvmEntries.CREATOR);
        assertEquals(x.entries, y.entries);
        // Each entry encodes as a three-element array in field order, which gives
        // [[2,1,4],[8,2,1]] for the two entries above.
        assertEquals("[[2,1,4],[8,2,1]]", y.toJson().toString());
        // A null list encodes as an empty JSON array, yet it stays null after a parcel round trip.
        assertEquals("[]", new UvmEntries(null).toJson().toString());
        assertNull(((UvmEntries) trip(new UvmEntries(null), UvmEntries.CREATOR)).entries);
    }

    @Test
    public void uvmEntriesEqualityIgnoresOrderAndRepeats() {
        // a holds a duplicate and a different order from b, yet the two must be equal with equal
        // hashes, so comparison treats the entries as a set. A single-entry list and a null list
        // must still differ from a.
        UvmEntries a = new UvmEntries(new ArrayList<>(Arrays.asList(e(1, 1, 1), e(1, 1, 1), e(2, 2, 2))));
        UvmEntries b = new UvmEntries(new ArrayList<>(Arrays.asList(e(2, 2, 2), e(1, 1, 1))));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new UvmEntries(new ArrayList<>(Arrays.asList(e(1, 1, 1)))));
        assertNotEquals(a, new UvmEntries(null));
    }

    @Test
    public void tokenPairComesBackWithAnAbsentToken() {
        // The second token is null. The round trip must keep it null and keep the first token's
        // two bytes.
        TokenPair x = new TokenPair(new Token(new byte[]{1, 2}), null);
        TokenPair y = (TokenPair) trip(x, TokenPair.CREATOR);
        assertArrayEquals(new byte[]{1, 2}, y.first.toBytes());
        assertNull(y.second);
        assertEquals(x, y);
        assertEquals(x.hashCode(), y.hashCode());
        assertNotEquals(x, new TokenPair(new Token(new byte[]{1, 3}), null));
    }
}
