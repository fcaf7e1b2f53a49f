/*
 * Exercises the Bluetooth plugin's callback paths under Robolectric. It covers connection changes
 * sent through a FakeMessenger, channel replies turned into success or PlatformError, a throwaway
 * GATT connection used for service discovery, service filtering counted on a latch, and RSSI,
 * descriptor and write completions. Results collect in the shared out list, and error unwraps a
 * failed outcome to its PlatformError.
 */
package app.bluetooth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import app.camera.ResultSink;
import i9.g_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import outcome.Outcome;
import refs.CallbackRef;
import refs.ValueHolder;

@RunWith(RobolectricTestRunner.class)
public class CentralTest {
    /**
     * Every connection change goes on this channel; the error text in the second test expects it
     * with the suffix ".s" appended.
     */
    static final String CH = "dev.flutter.pigeon.universal_ble.UniversalBleCallbackChannel.onConnectionChanged";
    /**
     * A well-formed MAC address, so getRemoteDevice accepts it.
     */
    static final String ADDR = "00:11:22:33:AA:BB";
    final Application app = RuntimeEnvironment.getApplication();
    final BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
    final List<Object> out = new ArrayList<>();
    /**
     * Adds each delivered result to out, so tests read results by position.
     */
    final ResultSink sink = out::add;

    /**
     * Reads q of the g_2 outcome, then q of the i9.f_2 inside it, and casts that to PlatformError;
     * a success outcome fails the cast.
     */
    static PlatformError error(Object outcome) {
        return (PlatformError) ((i9.f_2) ((g_2) outcome).q).q;
    }

    @Test
    public void connectionChangesAreReported() {
        BlePlugin plugin = new BlePlugin();
        FakeMessenger messenger = new FakeMessenger();
        plugin.callbackChannel = new BleCallbackChannel(messenger, "");
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice(ADDR));
        // Status 133 with new state 2 still reports the device as connected, along with
        // CONNECTION_FAILED, "GATT error" and the status as a long.
        new DispatchRunnable(plugin, gatt, 133, 2).run();
        // Status 0 reports the same address as connected, with all three error fields null.
        new DispatchRunnable(plugin, gatt, 0, 2).run();
        // ReplyRunnable kind 0 reports the address as disconnected, and kind 1 as connected.
        new ReplyRunnable(plugin, "A", 0).run();
        new ReplyRunnable(plugin, "A", 1).run();
        // With no callback channel, both runnables below send nothing, so exactly four messages
        // are recorded.
        plugin.callbackChannel = null;
        new DispatchRunnable(plugin, gatt, 133, 2).run();
        new ReplyRunnable(plugin, "A", 0).run();
        assertEquals(List.of(CH, CH, CH, CH), messenger.channels);
        assertEquals(List.of(ADDR, true, BleErrorCode.CONNECTION_FAILED, "GATT error", 133L), messenger.messages.get(0));
        assertEquals(Arrays.asList(ADDR, true, null, null, null), messenger.messages.get(1));
        assertEquals(Arrays.asList("A", false, null, null, null), messenger.messages.get(2));
        assertEquals(true, ((List<?>) messenger.messages.get(3)).get(1));
    }

    @Test
    public void replyBecomesSuccessOrPlatformError() {
        FakeMessenger messenger = new FakeMessenger();
        BleCallbackChannel channel = new BleCallbackChannel(messenger, "s");
        // Three replies in turn: an empty list, a code, message and details list, and null, which
        // FakeMessenger answers with a null buffer.
        for (Object reply : Arrays.asList(List.of(), List.of("code", "message", "details"), null)) {
            messenger.reply = reply;
            channel.onConnectionChanged("A", true, null, null, null, out::add);
        }
        // An empty reply list counts as success carrying Unit.
        assertEquals(new Outcome(Unit.INSTANCE), out.get(0));
        PlatformError e = error(out.get(1));
        assertEquals(List.of("code", "message", "details"), List.of(e.code, e.getMessage(), e.details));
        // A null reply becomes a channel-error that names the full channel, CH plus ".s" from the
        // suffix given above.
        e = error(out.get(2));
        assertEquals("channel-error", e.code);
        assertEquals("Unable to establish connection on channel: '" + CH + ".s'.", e.getMessage());
    }

    @Test
    public void throwAwayConnectionDiscoversServicesOnce() {
        BlePlugin plugin = new BlePlugin();
        BluetoothDevice device = adapter.getRemoteDevice(ADDR);
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(device);
        UUID uuid = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
        shadowOf(gatt).addDiscoverableService(new BluetoothGattService(uuid, 0));
        // Each GattConnectionCallback gets its own CallbackRef and a request that adds its result
        // to out.
        GattConnectionCallback cb = new GattConnectionCallback(plugin, device, new CallbackRef(), new ServiceDiscoveryRequest(v -> out.add(v)));
        shadowOf(gatt).setGattCallback(cb);
        // Under the shadow, connect runs discovery before returning, so results can be checked
        // right after the call.
        gatt.connect();
        assertEquals(List.of(List.of(uuid.toString())), out);
        assertEquals(List.of(uuid.toString()), plugin.serviceUuids.get(ADDR));
        // The shadow reports a gatt that is not in gattConnections as disconnected again after
        // discovery.
        assertFalse(shadowOf(gatt).isConnected());
        // A tracked connection stays open, and the finished discovery reports nothing more.
        ((ConcurrentHashMap) plugin.gattConnections.value).put(ADDR, gatt);
        gatt.connect();
        assertTrue(shadowOf(gatt).isConnected());
        assertEquals(1, out.size());
        GattConnectionCallback failed = new GattConnectionCallback(plugin, device, new CallbackRef(), new ServiceDiscoveryRequest(v -> out.add(v)));
        // A null gatt with status 0, then status 133 with state 0, together add exactly one
        // result, and it is null.
        failed.onConnectionStateChange(null, 0, 2);
        failed.onConnectionStateChange(gatt, 133, 0);
        assertEquals(2, out.size());
        assertNull(out.get(1));
        // A failed discovery on a tracked connection still finishes with null.
        new GattConnectionCallback(plugin, device, new CallbackRef(), new ServiceDiscoveryRequest(v -> out.add(v))).onServicesDiscovered(gatt, 129);
        assertEquals(3, out.size());
        assertNull(out.get(2));
    }

    @Test
    public void knownServicesAreMatchedAgainstTheFilter() {
        Map<String, Boolean> map = new LinkedHashMap<>();
        BluetoothDevice device = adapter.getRemoteDevice(ADDR);
        // A latch of two lets the test see each finished check through the count.
        CountDownLatch latch = new CountDownLatch(2);
        ContinuationHandler filter = new ContinuationHandler(map, device, latch, List.of("u1"), 0);
        CallbackRef done = new CallbackRef();
        // A service list containing the filtered UUID u1 records true for the device and counts
        // down once.
        new CallbackContinuation(done, 0, filter).invoke(new g_2(List.of(new PeripheralService("u1", List.of(), true))));
        // Reusing the same done ref makes this empty result change nothing: the map keeps true and
        // the count stays at one.
        new CallbackContinuation(done, 0, filter).invoke(new g_2(List.of()));
        assertEquals(Map.of(ADDR, true), map);
        assertEquals(1, latch.getCount());
        // A fresh CallbackRef carrying a failed result records false and brings the latch to zero.
        new CallbackContinuation(new CallbackRef(), 0, filter).invoke(new g_2(new i9.f_2(new RuntimeException())));
        assertEquals(Map.of(ADDR, false), map);
        assertEquals(0, latch.getCount());
    }

    @Test
    public void rssiAndDescriptorReadsComplete() {
        RssiReadRequest request = new RssiReadRequest("A", sink);
        // A matching address with status 0 returns true and delivers the RSSI as a long.
        assertEquals(true, new RssiReadCallback("A", 0, -60).invoke(request));
        // A different address returns false and delivers nothing, so out ends with two entries.
        assertEquals(false, new RssiReadCallback("B", 0, -60).invoke(request));
        // Status 133 delivers a PlatformError with code "1" instead of a value.
        new RssiReadCallback("A", 133, 0).invoke(request);
        assertEquals(new Outcome(-60L), out.get(0));
        assertEquals(2, out.size());
        PlatformError e = error(out.get(1));
        assertEquals(List.of("1", "Failed to read RSSI"), List.of(e.code, e.getMessage()));
        out.clear();
        ValueHolder ref = new ValueHolder();
        ref.value = new DescriptorReadRequest(sink);
        // Status 0 delivers the bytes, and invoke returns the UnitValue singleton.
        assertSame(outcome.UnitValue.INSTANCE, new ProfileResolutionTask(0, ref, new byte[] {1, 2}).invoke());
        // Status 2 becomes error code "28" with the status as details.
        new ProfileResolutionTask(2, ref, null).invoke();
        // A freshly built array matches, so the outcome must compare byte arrays by content.
        assertEquals(new Outcome(new byte[] {1, 2}), out.get(0));
        e = error(out.get(1));
        assertEquals(List.of("28", "Failed to read descriptor", "2"), List.of(e.code, e.getMessage(), e.details));
    }

    @Test
    public void writeCompletionsDeliverResultOrMappedFailure() {
        ValueHolder ref = new ValueHolder();
        ref.value = new CharacteristicRequest("d", "s", "c", sink);
        // Kind 0 with status 0 completes the characteristic request with Unit.
        assertSame(Unit.INSTANCE, new WriteResultTask(0, ref, 0).produce());
        // Status 3 turns into code "30" with "3" as details.
        new WriteResultTask(3, ref, 0).produce();
        assertSame(Unit.INSTANCE, ((g_2) out.get(0)).q);
        PlatformError e = error(out.get(1));
        assertEquals(List.of("30", "Failed to write", "3"), List.of(e.code, e.getMessage(), e.details));
        ResultSink broken = o -> { throw new IllegalStateException(); };
        ref.value = new CharacteristicRequest("d", "s", "c", broken);
        // With kind 0, a sink that throws does not escape produce, which still returns Unit.
        assertSame(Unit.INSTANCE, new WriteResultTask(0, ref, 0).produce());
        ref.value = new DescriptorWriteState(sink);
        // Kind 1 completes a descriptor write; status 5 gives code "50".
        new WriteResultTask(5, ref, 1).produce();
        assertEquals(List.of("50", "Failed to write descriptor"), List.of(error(out.get(2)).code, error(out.get(2)).getMessage()));
        ref.value = new DescriptorWriteState(broken);
        // With kind 1, the sink's exception propagates out of produce, unlike with kind 0.
        assertThrows(IllegalStateException.class, () -> new WriteResultTask(0, ref, 1).produce());
    }
}
