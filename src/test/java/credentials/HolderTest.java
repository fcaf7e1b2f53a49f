/*
 * Exercises Holder, whose first constructor argument selects what its value field holds and which
 * of its methods apply; other forms also take an object, flow or flag for those methods to act on.
 * Each test builds a Holder of one kind, reaches into value or the wrapped object where needed,
 * and checks results, thrown exceptions and messages. A few tests also cover helper types
 * directly: the ID3 parser and frame header sizes, and the states that updateMax compares.
 */
package credentials;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.graphics.Bitmap;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Size;
import android.view.View;

import app.bluetooth.PlatformError;
import app.camera.ResultSink;
import blockstore.RestoreClient;
import exceptions.ClearStateException;
import extract.ByteArrayInput;
import id3.BinaryFrame;
import id3.TextFrame;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;
import media.AdvertisingState;
import media.AudioFocusListener;
import media.TagData;
import media.TrackSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import outcome.Outcome;
import period.ChildPeriod;
import period.MergedPeriod;
import period.PeriodCallback;
import rendering.RenderView;
import restore.RestoreRequest;
import source.Loadable;
import source.TrackGroupList;
import state.*;

@RunWith(RobolectricTestRunner.class)
public class HolderTest {

    @Test
    public void usedFlagsLensFiltersAndGattMap() {
        // This kind holds an audio focus listener; updateState adds the number to its used set
        // only when the flag is true.
        Holder flags = new Holder(4);
        flags.updateState(3, true);
        flags.updateState(5, false);
        assertEquals(Set.of(3), ((AudioFocusListener) flags.value).used);

        Holder lenses = new Holder(5);
        // Filters keep insertion order, 1 then 0, and a negative facing is refused with the
        // message checked below.
        lenses.addLensFacing(1);
        lenses.addLensFacing(0);
        assertEquals("The specified lens facing is invalid.", assertThrows(IllegalArgumentException.class, () -> lenses.addLensFacing(-1)).getMessage());
        List<Integer> facings = new ArrayList<>();
        for (Object f : (Set<?>) lenses.value) facings.add(((selection.LensFacingFilter) f).lensFacing);
        assertEquals(List.of(1, 0), facings);

        Holder gatts = new Holder(7);
        // A shadow GATT is put straight into the concurrent map so lookups can be checked without
        // connecting.
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:AA:BB"));
        ((ConcurrentHashMap<Object, Object>) gatts.value).put("AA:BB", gatt);
        assertTrue(gatts.hasGatt("AA:BB"));
        assertFalse(gatts.hasGatt("X"));
        assertSame(gatt, gatts.getGatt("AA:BB"));
        PlatformError e = assertThrows(PlatformError.class, () -> gatts.getGatt("X"));
        assertEquals("Unknown deviceId: X", e.getMessage());
        assertThrows(NullPointerException.class, () -> gatts.hasGatt(null));
    }

    // ID3 tag "TIT2" = "Hello World!" (v2.4, UTF-8), 33 bytes.
    private static final byte[] TAG = {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 23, 'T', 'I', 'T', '2', 0, 0, 0, 13, 0, 0,
            3, 'H', 'e', 'l', 'l', 'o', ' ', 'W', 'o', 'r', 'l', 'd', '!'};
    /**
     * frameSize maps this 4-byte header to 417, so FRAME followed by 413 zero bytes forms one
     * complete 417-byte frame.
     */
    private static final byte[] FRAME = {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0x64};

    private static byte[] join(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    /**
     * Runs a Holder(11) ID3 peek with a null second argument, and returns the first text frame's
     * values (or null when no tag was read) paired with where the input's peek position ended.
     */
    private static Object[] peekId3(byte[] bytes, int searchLength) {
        ByteArrayInput in = new ByteArrayInput(bytes);
        TagData tag = new Holder(11).readId3Tag(in, null, searchLength);
        return new Object[]{tag == null ? null : ((TextFrame) tag.entries.get(0)).values, in.peekPosition};
    }

    @Test
    public void id3PeekStopsAtTheFirstMpegFrame() {
        byte[] frame = join(FRAME, new byte[413]);
        // The second header differs by one bit and yields one byte more; the third value is not a
        // frame header and gives -1.
        assertEquals(417, extract.FrameHeaders.frameSize(0xFFFB9064));
        assertEquals(418, extract.FrameHeaders.frameSize(0xFFFB9264));
        assertEquals(-1, extract.FrameHeaders.frameSize(0x49443304));
        List<String> hello = List.of("Hello World!");
        // A 33-byte tag followed by a frame leaves the peek at 33, just past the tag; two tags in
        // a row are both skipped, giving 66.
        assertArrayEquals(new Object[]{hello, 33}, peekId3(join(TAG, frame), 16));
        assertArrayEquals(new Object[]{hello, 66}, peekId3(join(TAG, TAG, frame), 16));
        // Without a tag at the start nothing is read and the position stays 0, whether a frame or
        // zeros follow.
        assertArrayEquals(new Object[]{null, 0}, peekId3(frame, 16));
        assertArrayEquals(new Object[]{null, 0}, peekId3(new byte[5], 16));
        // Bytes after the tag that are not a frame do not move the position past 33.
        assertArrayEquals(new Object[]{hello, 33}, peekId3(join(TAG, new byte[4]), 16));
        // Lead-in bytes before the tag are skipped along with it.
        assertArrayEquals(new Object[]{hello, 36}, peekId3(join(new byte[3], TAG, frame), 16));
        // 12 lead bytes plus the 33-byte tag give 45, still inside the 16-byte search.
        assertArrayEquals(new Object[]{hello, 45}, peekId3(join(new byte[12], TAG, frame), 16));
        // With a search length of 2, the tag at offset 3 is out of reach, so nothing is read.
        assertArrayEquals(new Object[]{null, 0}, peekId3(join(new byte[3], TAG, frame), 2));
    }

    @Test
    public void id3DecodesV23AndV22Frames() {
        byte[] v23 = {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 37,
                'T', 'X', 'X', 'X', 0, 0, 0, 13, 0, 0, 1, (byte) 0xFF, (byte) 0xFE, 'k', 0, 0, 0, (byte) 0xFF, (byte) 0xFE, 'v', 0, 0, 0,
                'P', 'R', 'I', 'V', 0, 0, 0, 2, 0, 0, 7, 8, 0, 0};
        // A null predicate keeps every frame: TXXX gives description k and one value v, PRIV gives
        // its two data bytes, and the trailing zero padding adds no third frame.
        List<?> frames = new id3.Id3Parser(null).decode(v23, v23.length).entries;
        TextFrame txxx = (TextFrame) frames.get(0);
        assertEquals("k", txxx.description);
        assertEquals(List.of("v"), txxx.values);
        assertArrayEquals(new byte[]{7, 8}, ((BinaryFrame) frames.get(1)).data);
        assertEquals(2, frames.size());
        byte[] v22 = {'I', 'D', '3', 2, 0, 0, 0, 0, 0, 20, 'T', 'T', '2', 0, 0, 4, 0, 'a', 0, 'b', 'C', 'O', 'M', 0, 0, 1, 9, 0, 0, 0};
        // The predicate keeps only frames of a version 2 tag whose first id character is T and
        // whose last argument is 0, so TT2 stays and COM is dropped; the zero between a and b
        // splits the text into two values.
        frames = new id3.Id3Parser((major, a, b, c, d) -> major == 2 && a == 'T' && d == 0).decode(v22, v22.length).entries;
        assertEquals(1, frames.size());
        assertEquals(List.of("a", "b"), ((TextFrame) frames.get(0)).values);
        // A major version of 5 makes decode return null.
        assertNull(new id3.Id3Parser(null).decode(new byte[]{'I', 'D', '3', 5, 0, 0, 0, 0, 0, 0}, 10));
    }

    @Test
    public void scopeStack() throws IOException {
        Holder h = new Holder(17);
        // This kind's value is the scope stack; an empty stack peeks as 0 and counts as complete.
        ArrayDeque<Object> stack = (ArrayDeque<Object>) h.value;
        assertEquals(0, h.peekScope());
        h.checkComplete();
        stack.push(7L);
        assertEquals(7, h.peekScope());
        // A scope of 7 passes checkScope(5), while -2 on top fails both checks with the messages
        // below.
        h.checkScope(5);
        stack.push(-2L);
        assertEquals("data item not completed, stackSize: 2 scope: -2", assertThrows(IOException.class, h::checkComplete).getMessage());
        assertEquals("expected non-string scope or scope 5 but found -2", assertThrows(IOException.class, () -> h.checkScope(5)).getMessage());
        stack.push("x");
        // A String on top of the stack makes peekScope throw, so only Long scopes can be peeked.
        assertThrows(ClassCastException.class, h::peekScope);
    }

    @Test
    public void updateMaxOnlyRaises() {
        Holder h = new Holder(24);
        assertSame(StateDefaults.NONE, h.getState());
        State p5 = new ProgressState(5);
        h.updateMax(new ProgressState(2));
        h.updateMax(p5);
        // An equal ProgressState keeps the first instance, and FinalState(0) does not replace
        // ProgressState(5).
        h.updateMax(new ProgressState(5));
        h.updateMax(new FinalState(0));
        assertSame(p5, h.getState());
        Holder pending = new Holder(24, flows.Flows.mutable(new PendingState(9)));
        State fin = new FinalState(1);
        // From PendingState(9), a FinalState(1) is taken despite its smaller number, and a later
        // ProgressState(8) does not displace it.
        pending.updateMax(fin);
        pending.updateMax(new ProgressState(8));
        assertSame(fin, pending.getState());
        assertThrows(NullPointerException.class, () -> pending.updateMax(null));
        State odd = new State(1) {};
        Holder other = new Holder(24, flows.Flows.mutable(odd));
        // An anonymous State subclass in the flow makes updateMax throw and stay unchanged.
        assertThrows(IllegalStateException.class, () -> other.updateMax(p5));
        assertSame(odd, other.getState());
    }

    @Test
    public void lazyAliasBitsAndAssignOnceDelegate() {
        assertEquals(Collections.emptySet(), new Holder(26).get());
        Holder h = new Holder(3, false);
        assertThrows(IllegalStateException.class, h::get);
        // Until assignOnce runs, get throws; the first supplier's result is stored, and a second
        // assignOnce throws without replacing it.
        Holder.assignOnce(h, () -> "x");
        assertEquals("x", h.get());
        Object first = h.value;
        assertThrows(IllegalStateException.class, () -> Holder.assignOnce(h, () -> "y"));
        assertSame(first, h.value);
    }

    @Test
    public void futureFailuresAreReported() throws Exception {
        boolean[] closed = {false};
        // onFailure calls the wrapped ErrorCode, which here sets the flag.
        new Holder(6, (core.ErrorCode) () -> closed[0] = true).onFailure(new IOException());
        assertTrue(closed[0]);
        List<Object> reports = new ArrayList<>();
        Holder h = new Holder(9, new holders.Wrapper((encoding.ErrorReporter) (code, msg, e) -> reports.addAll(List.of(code, msg, e))));
        h.onSuccess("ignored");
        IOException io = new IOException("x");
        h.onFailure(io);
        // The CodecException constructor is not public, so reflection builds one.
        java.lang.reflect.Constructor<MediaCodec.CodecException> c = MediaCodec.CodecException.class.getDeclaredConstructor(int.class, int.class, String.class);
        c.setAccessible(true);
        MediaCodec.CodecException codec = c.newInstance(1, 1, "codec");
        h.onFailure(codec);
        // A success reports nothing; an IOException is reported with code 0 and a CodecException
        // with code 1, each with its message and the exception itself.
        assertEquals(List.of(0, "x", io, 1, "codec", codec), reports);
    }

    @Test
    public void drmManagerAndProvider() {
        settings.DrmOptions options = new settings.DrmOptions();
        drm.DrmManager manager = Holder.create(options);
        assertSame(options, manager.options);
        assertEquals(14, manager.source.code);
        Holder h = new Holder(0, (Object) null);
        // With a null wrapped object, checkRequest answers DrmSessions.UNSUPPORTED for this
        // request.
        assertSame(drm.DrmSessions.UNSUPPORTED, h.checkRequest(new AdvertisingState(new Object())));
    }

    @Test
    public void decodesImages() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // ImageIO writes a real 3 by 2 PNG so decodeImage gets genuine encoded bytes, and the
        // decoded size must match.
        ImageIO.write(new java.awt.image.BufferedImage(3, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        Holder h = new Holder(0, (Object) null);
        Bitmap bitmap = h.decodeImage(ByteBuffer.wrap(png.toByteArray()), new extract.ImageHints());
        assertEquals(3, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
    }

    @Test
    public void mergedPeriodCollectsGroupsWhenAllChildrenAreReady() {
        List<Object> calls = new ArrayList<>();
        PeriodCallback callback = new PeriodCallback() {
            public void onReady(Loadable p) { calls.add("ready"); }
            public void onContinue(Loadable p) { calls.add(p); }
        };
        TrackSet[] g = {new TrackSet(), new TrackSet(), new TrackSet(), new TrackSet(), new TrackSet()};
        ChildPeriod c1 = new ChildPeriod(), c2 = new ChildPeriod();
        MergedPeriod period = new MergedPeriod(callback, c1, c2);
        Holder h = new Holder(0, period);
        // With neither child holding track groups, the first finishBatch reports nothing and a
        // second one throws; groups stays null.
        h.finishBatch();
        assertEquals(List.of(), calls);
        assertThrows(IllegalStateException.class, h::finishBatch);
        assertNull(period.groups);
        c1.trackGroups = new TrackGroupList(new TrackSet[]{g[0], g[1]});
        c2.trackGroups = new TrackGroupList(new TrackSet[]{g[2], g[3], g[4]});
        h.finishBatch();
        // Once both children have groups, they are joined in child order, two from c1 then three
        // from c2, at indexes 0 to 4.
        for (int i = 0; i < 5; i++) assertSame(g[i], period.groups.get(i));
        h.onContinue(null);
        // The callback has seen onReady, then onContinue with the merged period itself rather than
        // the null passed in.
        assertEquals(List.of("ready", period), calls);
    }

    @Test
    public void renderSurfaceAttachAndDetach() {
        Object listener = new Object();
        RenderView view = new RenderView(new View(RuntimeEnvironment.getApplication()), listener);
        Holder h = new Holder(0, view);
        // resume with no renderer set does nothing; with r1 set, it adds the listener to r1.
        h.resume();
        FlutterRenderer r1 = new FlutterRenderer(), r2 = new FlutterRenderer();
        view.renderer = r1;
        h.resume();
        assertEquals(List.of(listener), r1.listeners);
        // Moving to r2 removes the listener from r1 and stores r2 without adding the listener to
        // it.
        h.attachToRenderer(r2);
        assertEquals(List.of(), r1.listeners);
        assertSame(r2, view.renderer);
        assertEquals(List.of(), r2.listeners);
        h.detachFromRenderer();
        // Detaching hides the view by zeroing its alpha and clears the renderer.
        assertEquals(0f, view.view.getAlpha(), 0f);
        assertNull(view.renderer);
    }

    @Test
    public void clearCredentialReplies() {
        List<Object> got = new ArrayList<>();
        ResultSink sink = got::add;
        Holder h = new Holder(0, sink);
        h.onResult(null);
        h.onError(new ClearStateException("boom"));
        // A null result becomes an Outcome of Empty.INSTANCE; an error becomes a Failure wrapping
        // a CredentialException of type Clear Failed with the original message.
        assertEquals(new Outcome(values.Empty.INSTANCE), got.get(0));
        app.camera.CredentialException e = (app.camera.CredentialException) ((result.Failure) ((Outcome) got.get(1)).q).q;
        assertEquals("Clear Failed", e.errorType);
        assertEquals("boom", e.getMessage());
        // A null error throws, and a String result fails a cast.
        assertThrows(NullPointerException.class, () -> h.onError(null));
        assertThrows(ClassCastException.class, () -> h.onResult("x"));
    }

    @Test
    public void asyncMapperRunsRightAway() throws Exception {
        Holder h = new Holder(0, (functional.Mapper) x -> x + "!");
        // apply runs the mapper at once: its value is already in the returned future, and a throw
        // escapes apply itself instead of failing the future.
        assertEquals("a!", h.apply("a").get());
        Holder failing = new Holder(0, (functional.Mapper) x -> { throw new IllegalStateException(); });
        assertThrows(IllegalStateException.class, () -> failing.apply("a"));
    }

    @Test
    public void restoreRequestGoesThroughTheBinder() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        List<Object> seen = new ArrayList<>();
        RuntimeException[] fail = {null};
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The Binder checks the interface token, then records the transaction code and the
                // parcel's contents in write order.
                data.enforceInterface("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService");
                seen.addAll(List.of(code, data.readInt(), data.readBundle().getString("k"), data.readStrongBinder()));
                if (fail[0] != null) reply.writeException(fail[0]);
                else reply.writeNoException();
                return true;
            }
        };
        TaskSource task = new TaskSource();
        Holder h = new Holder(0, new RestoreRequest(bundle));
        h.accept(new RestoreClient(remote), task);
        // The request is sent as transaction 4, with an int 1, then the bundle, then a callback
        // binder.
        assertEquals(List.of(4, 1, "v"), seen.subList(0, 3));
        // The callback binder sent along holds the caller's task.
        assertSame(task, ((blockstore.RestoreCallback) seen.get(3)).source);
        fail[0] = new SecurityException("no");
        // An exception written into the reply is rethrown from accept.
        assertThrows(SecurityException.class, () -> h.accept(new RestoreClient(remote), task));
    }

    @Test
    public void streamConfigurationQueries() {
        StreamConfigurationMap map = StreamConfigurationMapBuilder.newBuilder().addOutputSize(35, new Size(640, 480)).build();
        Holder h = new Holder(0, map);
        assertTrue(List.of(h.getOutputFormats()).contains(35));
        assertArrayEquals(new Size[]{new Size(640, 480)}, h.getOutputSizes(35));
        Holder none = new Holder(0, (Object) null);
        // With no map, every query answers null and the minimum frame duration is 0, though a null
        // size still throws.
        assertNull(none.getOutputFormats());
        assertNull(none.getOutputSizes(256));
        assertNull(none.getHighResSizes(256));
        assertEquals(0, none.getMinFrameDuration(256, new Size(1, 1)));
        assertThrows(NullPointerException.class, () -> none.getMinFrameDuration(256, null));
    }
}
