/*
 * Robolectric tests drive PeripheralManager through its runnables and check what it reports to a
 * fake messenger. Each test gets a fresh manager from setUp, with connect and advertise
 * permissions granted and the adapter named "Old", so later name changes can be checked against a
 * known starting name. The advertise helper runs a request synchronously and then idles the main
 * looper, so work posted there has run before assertions. Tests then compare the messenger's
 * recorded channel names and argument lists in the order they were sent.
 */
package app.bluetooth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeripheralTest {
    /**
     * Channel prefix. With the empty suffix given in setUp, a channel is the prefix plus the
     * method name; the connection test shows that suffix "a" appends ".a".
     */
    static final String PFX = "dev.flutter.pigeon.universal_ble.UniversalBlePeripheralCallback.";
    static final String UUID = "0000180d-0000-1000-8000-00805f9b34fb";
    final Application app = RuntimeEnvironment.getApplication();
    final FakeMessenger messenger = new FakeMessenger();
    PeripheralManager pm;
    BluetoothAdapter adapter;

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        pm = new PeripheralManager(app, new PeripheralCallbackApi(messenger, ""));
        adapter = pm.bluetoothManager.getAdapter();
        adapter.setName("Old");
    }

    /**
     * Builds options with only the scan response set. It runs an AdvertiseRunnable directly with
     * dataSize zero bytes of manufacturer data and one service UUID, then drains the main looper.
     */
    void advertise(String name, Long timeout, ScanResponseOptions response, int dataSize) {
        AdvertiseOptions options = new AdvertiseOptions(null, null, response);
        new AdvertiseRunnable(pm, name, timeout, options, new ManufacturerData(0x4CL, new byte[dataSize], null), List.of(UUID), 0).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expected arguments of one state message. Arrays.asList is used because List.of rejects the
     * null error that success reports carry.
     */
    List<Object> report(AdvertisingState state, String error) {
        return Arrays.asList(state, error);
    }

    @Test
    public void advertisingRenamesRoutesAndReports() {
        // 20 bytes of manufacturer data overflow the 31-byte main packet but fit the scan response.
        advertise("Fen", null, null, 20);
        assertEquals(AdvertisingState.ERROR, pm.advertisingState);
        assertEquals("Old", adapter.getName());
        advertise("Fen", null, new ScanResponseOptions(null, true), 20);
        assertEquals(AdvertisingState.ADVERTISING, pm.advertisingState);
        assertEquals("Fen", adapter.getName());
        assertTrue(pm.nameChanged);
        // Starting again fails; the first original name comes back.
        advertise("Fen2", 0L, null, 2);
        assertEquals("Old", adapter.getName());
        // Stopping restores the adapter name that was saved before the first rename, clears
        // nameChanged and leaves the shadow advertiser with no active requests.
        new AdvertisingStateRunnable(pm, 0).run();
        assertEquals(AdvertisingState.IDLE, pm.advertisingState);
        assertEquals(0, shadowOf(pm.advertiser).getAdvertisementRequestCount());
        assertEquals("Old", adapter.getName());
        assertFalse(pm.nameChanged);
        String channel = PFX + "onAdvertisingStateChange";
        // Four reports arrive on the same unsuffixed channel: the oversized attempt, the success,
        // the repeated start and the stop.
        assertEquals(List.of(channel, channel, channel, channel), messenger.channels);
        assertEquals(List.of(report(AdvertisingState.ERROR, "Data too large"), report(AdvertisingState.ADVERTISING, null),
                report(AdvertisingState.ERROR, "Already started"), report(AdvertisingState.IDLE, null)),
                messenger.messages);
    }

    @Test
    public void sameNameNoAdvertiserAndBadTimeout() {
        advertise("Old", null, null, 2);
        assertFalse(pm.nameChanged);
        // The out-of-range timeout throws before anything is sent, as the three-item message list
        // below shows.
        assertThrows(IllegalArgumentException.class, () -> advertise("Fen", 180001L, null, 2));
        // With no advertiser and a null name, the request still reports ADVERTISING and the later
        // stop still reports IDLE.
        pm.advertiser = null;
        advertise(null, null, null, 2);
        new AdvertisingStateRunnable(pm, 0).run();
        // Calling the stored callback directly stands in for a platform failure; its error code
        // ends up in the message text once the looper drains.
        pm.advertiseCallback.onStartFailure(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(report(AdvertisingState.ADVERTISING, null), report(AdvertisingState.IDLE, null),
                report(AdvertisingState.ERROR, "Failed to start advertising: 9")), messenger.messages);
    }

    @Test
    public void connectionAndMtuReportsGoOnSuffixedChannels() {
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:AA:BB");
        // Selector 2 then 1 produces connected true and false reports for the device. The last
        // call passes an address string and 185 to a manager with suffix "a", and 185 arrives as a
        // Long on the suffixed MTU channel.
        new DispatchRunnable(pm, device, 2, 0).run();
        new DispatchRunnable(pm, device, 1, 0).run();
        new DispatchRunnable(new PeripheralManager(app, new PeripheralCallbackApi(messenger, "a")), "AA:BB:CC:DD:EE:FF", 185, 1).run();
        assertEquals(List.of(PFX + "onConnectionStateChange", PFX + "onConnectionStateChange", PFX + "onMtuChange.a"), messenger.channels);
        assertEquals(List.of(List.of("00:11:22:33:AA:BB", true), List.of("00:11:22:33:AA:BB", false), List.of("AA:BB:CC:DD:EE:FF", 185L)),
                messenger.messages);
    }

    @Test
    public void cachesClearAndPermissionsFold() {
        BleCaches.primaryCache.put("a", 1);
        BleCaches.auxiliaryCache.put("b", 2);
        // The caches are static and shared across tests, so they are filled here first to show
        // that clearAll empties both.
        BleCaches.clearAll();
        assertTrue(BleCaches.primaryCache.isEmpty() && BleCaches.auxiliaryCache.isEmpty());
        assertEquals(17, BleCaches.toPermissionFlags(List.of(AttributePermission.READABLE, AttributePermission.WRITEABLE)));
        assertEquals(34, BleCaches.toPermissionFlags(List.of(AttributePermission.READ_ENCRYPTION_REQUIRED, AttributePermission.WRITE_ENCRYPTION_REQUIRED)));
        // An empty permission list folds to zero flags.
        assertEquals(0, BleCaches.toPermissionFlags(List.of()));
    }
}
