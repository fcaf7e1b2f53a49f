/*
 * Round-trips each credential parcel type through an Android Parcel under Robolectric. Each test
 * checks that the restored object keeps its fields, that reading consumes exactly the bytes
 * writing produced, and that constructors reject null or missing parts. The trip helper writes,
 * rewinds and reads with the matching creator. The bundle and pi helpers supply the shared
 * payloads: a one-entry Bundle and an immutable PendingIntent. The last test feeds in a hand-built
 * parcel that lacks the expected header and checks that reading refuses it.
 */
package app.credential.parcel;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {
    /**
     * Writes x, rewinds, reads it back with the given creator, then asserts that the read position
     * equals dataSize. A creator that reads fewer or more bytes than writeToParcel wrote therefore
     * fails here, even when every restored field looks right.
     */
    private static Object trip(Parcelable x, Parcelable.Creator creator) {
        Parcel p = Parcel.obtain();
        x.writeToParcel(p, 0);
        // Without the rewind, createFromParcel would start reading at the end of the data just
        // written.
        p.setDataPosition(0);
        Object y = creator.createFromParcel(p);
        assertEquals(p.dataSize(), p.dataPosition());
        return y;
    }

    private static Bundle bundle() {
        Bundle b = new Bundle();
        b.putString("k", "v");
        return b;
    }

    private static PendingIntent pi() {
        // Uses request code 0 and an empty Intent. FLAG_IMMUTABLE supplies the mutability flag
        // that recent Android levels require when a PendingIntent is created.
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void noFieldParcelsComeBackFromTheirEightByteHeader() {
        // The two arrays are parallel: creators[i] must be the creator for all[i], so a new type
        // goes into both arrays at the same index.
        Parcelable[] all = {new AckParcel(), new EmptyParcel(), new NoDataParcel(), new MarkerParcel(), new PingParcel(), new SignalParcel()};
        Parcelable.Creator[] creators = {AckParcel.CREATOR, EmptyParcel.CREATOR, NoDataParcel.CREATOR, MarkerParcel.CREATOR, PingParcel.CREATOR, SignalParcel.CREATOR};
        for (int i = 0; i < all.length; i++) {
            Parcel p = Parcel.obtain();
            all[i].writeToParcel(p, 0);
            // A type with no fields must write exactly 8 bytes, which the test name calls the
            // header. Any extra written field would raise this size.
            assertEquals(8, p.dataSize());
            // trip writes a second, separate copy of the object, so this size check and the round
            // trip do not share a parcel.
            Object y = trip(all[i], creators[i]);
            assertEquals(all[i].getClass(), y.getClass());
            // newArray must return an array whose component type is the concrete class, not plain
            // Object, and whose length is exactly the one requested.
            assertEquals(all[i].getClass(), creators[i].newArray(3).getClass().getComponentType());
            assertEquals(3, creators[i].newArray(3).length);
        }
    }

    @Test
    public void booleanParcelsKeepTheirFlag() {
        // Both values are tried, so a type that always writes or restores one fixed value fails on
        // the other.
        for (boolean b : new boolean[]{true, false}) {
            assertEquals(b, ((BooleanParcel) trip(new BooleanParcel(b), BooleanParcel.CREATOR)).enabled);
            assertEquals(b, ((FlagParcel) trip(new FlagParcel(b), FlagParcel.CREATOR)).enabled);
            assertEquals(b, ((ToggleParcel) trip(new ToggleParcel(b), ToggleParcel.CREATOR)).enabled);
        }
    }

    @Test
    public void bundleParcelsKeepTheBundleAndRefuseNull() {
        // Each holder exposes its bundle under a different field name, but all must return the
        // single "v" entry stored under "k".
        assertEquals("v", ((BundleHolder) trip(new BundleHolder(bundle()), BundleHolder.CREATOR)).data.getString("k"));
        assertEquals("v", ((BundleWrapper) trip(new BundleWrapper(bundle()), BundleWrapper.CREATOR)).extras.getString("k"));
        assertEquals("v", ((BundleCarrier) trip(new BundleCarrier(bundle()), BundleCarrier.CREATOR)).extras.getString("k"));
        // The constructors must reject null at once, before any parceling happens.
        assertThrows(NullPointerException.class, () -> new BundleHolder(null));
        assertThrows(NullPointerException.class, () -> new BundleWrapper(null));
        assertThrows(NullPointerException.class, () -> new BundleCarrier(null));
    }

    @Test
    public void pendingIntentParcelsKeepTheIntentAndRefuseNull() {
        PendingIntent pi = pi();
        // assertSame requires the restored PendingIntent to be the very same instance, not just an
        // equal one.
        assertSame(pi, ((PendingIntentHolder) trip(new PendingIntentHolder(pi), PendingIntentHolder.CREATOR)).pendingIntent);
        assertSame(pi, ((PendingIntentCarrier) trip(new PendingIntentCarrier(pi), PendingIntentCarrier.CREATOR)).pendingIntent);
        assertThrows(NullPointerException.class, () -> new PendingIntentHolder(null));
        assertThrows(NullPointerException.class, () -> new PendingIntentCarrier(null));
    }

    @Test
    public void credentialDataKeepsTypeAndBundleAndRefusesNulls() {
        CredentialDataParcel y = (CredentialDataParcel) trip(new CredentialDataParcel("type", bundle()), CredentialDataParcel.CREATOR);
        assertEquals("type", y.type);
        assertEquals("v", y.data.getString("k"));
        // Each argument is checked on its own: a null type and a null bundle must each throw.
        assertThrows(NullPointerException.class, () -> new CredentialDataParcel(null, bundle()));
        assertThrows(NullPointerException.class, () -> new CredentialDataParcel("type", null));
    }

    @Test
    public void pendingCredentialResultKeepsEitherPartAndRefusesNeither() {
        PendingIntent pi = pi();
        CredentialDataParcel cdp = new CredentialDataParcel("type", bundle());
        // Either part alone is enough to build the result, and the part left out comes back null
        // after the round trip.
        PendingCredentialResult a = (PendingCredentialResult) trip(new PendingCredentialResult(pi, null), PendingCredentialResult.CREATOR);
        assertSame(pi, a.pendingIntent);
        assertNull(a.createCredentialResponse);
        PendingCredentialResult b = (PendingCredentialResult) trip(new PendingCredentialResult(null, cdp), PendingCredentialResult.CREATOR);
        assertNull(b.pendingIntent);
        assertEquals("type", b.createCredentialResponse.type);
        // With both parts present, both must survive the trip together.
        PendingCredentialResult c = (PendingCredentialResult) trip(new PendingCredentialResult(pi, cdp), PendingCredentialResult.CREATOR);
        assertSame(pi, c.pendingIntent);
        assertEquals("v", c.createCredentialResponse.data.getString("k"));
        // Only the case with both parts missing is rejected, and the message is checked word for
        // word.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new PendingCredentialResult(null, null));
        assertEquals("pendingIntent or createCredentialResponse must be specified.", e.getMessage());
    }

    @Test
    public void aParcelWithoutTheObjectHeaderIsRefused() {
        // Writes a lone int, 4 bytes, which is shorter than the 8 bytes a real EmptyParcel writes,
        // then rewinds. The creator must throw BadParcelableException instead of building an
        // object.
        Parcel p = Parcel.obtain();
        p.writeInt(7);
        p.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> EmptyParcel.CREATOR.createFromParcel(p));
    }
}
