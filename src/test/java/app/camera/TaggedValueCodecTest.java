/*
 * Round-trip tests for TaggedValueCodec, whose constructor kind selects which group of tagged
 * custom types it can write and read besides the standard values. Each message is encoded and
 * compared with an expected hex string, decoded back and compared by class, then encoded again, so
 * the layout must hold in both directions. Other tests cover tags that mean different types under
 * different kinds, inputs that decode to null, and the errors raised for unsupported values.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.bluetooth.AdvertiseMode;
import app.bluetooth.AdvertiseOptions;
import app.bluetooth.AdvertisePhy;
import app.bluetooth.AdvertiseSettings;
import app.bluetooth.AdvertiseTxPower;
import app.bluetooth.AttributePermission;
import app.bluetooth.AutoConnectOptions;
import app.bluetooth.BleCharacteristic;
import app.bluetooth.BleDescriptor;
import app.bluetooth.BleErrorCode;
import app.bluetooth.BluetoothAdapterState;
import app.bluetooth.BluetoothState;
import app.bluetooth.CharacteristicProperty;
import app.bluetooth.ConnectOptions;
import app.bluetooth.DeviceReference;
import app.bluetooth.ManufacturerData;
import app.bluetooth.PeripheralService;
import app.bluetooth.PeripheralWriteRequestResult;
import app.bluetooth.TimeoutOptions;
import app.config.ConfigFlag;
import app.config.ConfigState;
import app.device.AspectRatio;
import app.device.FlashMode;
import app.device.LensDirection;
import app.options.FlagOption;
import app.options.OptionType;
import app.options.TypedOption;
import app.records.BooleanResult;
import app.records.CountResult;
import app.records.DateParts;
import app.records.ErrorResult;
import app.records.IndexRange;
import app.records.MeasuredRecord;
import app.records.RecordQuery;
import app.records.RecordType;
import app.records.SortOrder;
import app.records.SortRequest;
import app.records.TextResult;
import app.records.TimeRange;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TaggedValueCodecTest {
    /**
     * Shared byte text spliced into several expected strings, always with spaces around it.
     */
    private static final String ONE = "04 01 00 00 00 00 00 00 00";

    /**
     * Parses space-separated hex pairs. The cast to byte wraps values above 7F to negatives, which
     * is how ByteBuffer stores them.
     */
    private static Object decode(int kind, String hex) {
        String[] parts = hex.trim().split(" +");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        // ByteBuffer.wrap starts at position zero with the whole array readable.
        return new TaggedValueCodec(kind).decodeMessage(ByteBuffer.wrap(bytes));
    }

    /**
     * Reads only up to the buffer's position, so bytes past what was written are excluded.
     * substring(1) drops the leading space and would throw on an empty message.
     */
    private static String encode(int kind, Object message) {
        ByteBuffer buffer = new TaggedValueCodec(kind).encodeMessage(message);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < buffer.position(); i++) {
            out.append(String.format(" %02X", buffer.get(i)));
        }
        return out.substring(1);
    }

    /** The class of a value, or of each element of a list. */
    private static Object classes(Object value) {
        // Non-list values return their class; each list element maps to its class or to null, so
        // null fields line up in the comparison.
        if (!(value instanceof List)) {
            return value.getClass();
        }
        List<Object> out = new ArrayList<>();
        for (Object element : (List<?>) value) {
            out.add(element == null ? null : element.getClass());
        }
        return out;
    }

    /** Checks the message's bytes (little-endian), and that it decodes to the same classes, which encode to the same bytes. */
    private static void roundTrip(int kind, Object message, String hex) {
        // Classes are compared rather than values, and re-encoding the decoded object checks that
        // its fields produce identical bytes.
        assertEquals(hex, encode(kind, message));
        Object back = decode(kind, hex);
        assertEquals(classes(message), classes(back));
        assertEquals(hex, encode(kind, back));
    }

    @Test
    public void kind0CarriesSignInTypes() {
        // Nested custom values in one list, with null constructor arguments that must survive the
        // round trip.
        roundTrip(0, List.of(new GetCredentialRequestParams(true, new GetCredentialRequestGoogleIdOptionParams(false, true), "srv", null, "n1"),
                new GetCredentialFailure(GetCredentialFailureType.CANCELED, "x", null),
                new GetCredentialSuccess(new PlatformCredential("Ann", null, null, "u1", "t", "g", null))),
                "0C 03 84 0C 05 01 85 0C 02 02 01 07 03 73 72 76 00 07 02 6E 31 88 0C 03 81 04 04 00 00 00 00 00 00 00 07 01 78 00"
                        + " 89 0C 01 87 0C 07 07 03 41 6E 6E 00 00 07 02 75 31 07 01 74 07 01 67 00");
        roundTrip(0, List.of(new AuthorizationRequest(List.of("email"), null, "a@b.c", "srv"),
                new AuthorizationFailure(AuthorizationErrorCode.PENDING_INTENT_EXCEPTION, "m", null),
                new AuthorizationResult("at", null, List.of("email")), new PlatformRevokeAccessRequest("a@b.c", List.of("email"))),
                "0C 04 83 0C 04 0C 01 07 05 65 6D 61 69 6C 00 07 05 61 40 62 2E 63 07 03 73 72 76 8A 0C 03 82 04 02 00 00 00 00 00 00 00"
                        + " 07 01 6D 00 8B 0C 03 07 02 61 74 00 0C 01 07 05 65 6D 61 69 6C 86 0C 02 07 05 61 40 62 2E 63 0C 01 07 05 65 6D 61 69 6C");
    }

    @Test
    public void kind1CarriesOptions() {
        // An options list mixing a boolean option and one holding an enum.
        roundTrip(1, List.of(new FlagOption("dark", true), new TypedOption("mode", OptionType.STRING)),
                "0C 02 82 0C 02 07 04 64 61 72 6B 01 83 0C 02 07 04 6D 6F 64 65 81 " + ONE);
    }

    @Test
    public void kind2IsTheStandardFormat() {
        // Kind 2 carries only built-in values: an int, a non-ASCII string and primitive arrays.
        roundTrip(2, List.of(1, "é", new int[]{7}, new double[]{0.5}),
                "0C 04 03 01 00 00 00 07 02 C3 A9 09 01 00 00 00 07 00 00 00 0B 01 00 00 00 00 00 00 00 00 E0 3F");
    }

    @Test
    public void kind3CarriesConfig() {
        // A state holding a map field next to a single-field flag type.
        roundTrip(3, List.of(new ConfigState(true, false, Map.of("a", 1L)), new ConfigFlag(true)),
                "0C 02 81 0C 03 01 02 0D 01 07 01 61 " + ONE + " 82 0C 01 01");
    }

    @Test
    public void kind4CarriesBleTypes() {
        // One permission list shared by the characteristic and the descriptor.
        List permissions = List.of(AttributePermission.READABLE);
        // The deepest nesting in the suite: a service holding a characteristic holding a
        // descriptor, each with byte arrays and enum lists.
        roundTrip(4, List.of(new PeripheralService("180d", List.of(new BleCharacteristic("2a37", List.of(CharacteristicProperty.NOTIFY), permissions,
                        List.of(new BleDescriptor("2902", new byte[]{1, 0}, permissions)), new byte[]{1})), true),
                new ConnectOptions(new AutoConnectOptions(true), new TimeoutOptions(5000L)), BluetoothAdapterState.POWERED_ON,
                new ManufacturerData(76, new byte[]{2, 0x15}, null), new PeripheralWriteRequestResult(new byte[]{7}, null, 0L)),
                "0C 05 A5 0C 03 07 04 31 38 30 64 01 0C 01 A6 0C 05 07 04 32 61 33 37 0C 01 83 04 04 00 00 00 00 00 00 00 0C 01 81 04 00"
                        + " 00 00 00 00 00 00 00 0C 01 A7 0C 03 07 04 32 39 30 32 08 02 01 00 0C 01 81 04 00 00 00 00 00 00 00 00 08 01 01 A2 0C"
                        + " 02 A0 0C 01 01 A1 0C 01 04 88 13 00 00 00 00 00 00 82 04 05 00 00 00 00 00 00 00 99 0C 03 04 4C 00 00 00 00 00 00"
                        + " 00 08 02 02 15 00 A9 0C 03 08 01 07 00 04 00 00 00 00 00 00 00 00");
        // Settings with null fields and enums nested inside another options object, next to a
        // top-level enum and a reference.
        roundTrip(4, List.of(new AdvertiseOptions(new AdvertiseSettings(true, AdvertiseMode.LOW_LATENCY, null, List.of("180d"),
                        AdvertiseTxPower.HIGH, AdvertisePhy.LE_2M, false), null), new DeviceReference("AA:BB"), BleErrorCode.DEVICE_NOT_FOUND,
                        BluetoothState.READY),
                "0C 04 97 0C 02 96 0C 07 01 87 04 02 00 00 00 00 00 00 00 00 0C 01 07 04 31 38 30 64 89 04 03 00 00 00 00 00 00 00 8A"
                        + " 04 01 00 00 00 00 00 00 00 02 00 94 0C 01 07 05 41 41 3A 42 42 8F 04 12 00 00 00 00 00 00 00 8C " + ONE);
    }

    @Test
    public void kind5CarriesRecords() {
        // Reused alone below, so its bytes are checked both inside a list and at the top level.
        MeasuredRecord measured = new MeasuredRecord(1000, 2000, "w", false, null, null, null, 72.5, null);
        // Record types with a map, nested enums, a null field and a mix of ints and longs.
        roundTrip(5, List.of(new RecordQuery("steps", RecordType.TIMED, Map.of("unit", "count"), null, 10L), new SortRequest(SortOrder.DESCENDING),
                new DateParts(2024, 5, 17, 9), measured, new TimeRange(0, 60)),
                "0C 05 89 0C 05 07 05 73 74 65 70 73 81 " + ONE + " 0D 01 07 04 75 6E 69 74 07 05 63 6F 75 6E 74 00 04 0A 00 00 00 00"
                        + " 00 00 00 84 0C 01 82 " + ONE + " 83 0C 04 04 E8 07 00 00 00 00 00 00 04 05 00 00 00 00 00 00 00 04 11 00 00 00 00"
                        + " 00 00 00 04 09 00 00 00 00 00 00 00 8F 0C 09 04 E8 03 00 00 00 00 00 00 04 D0 07 00 00 00 00 00 00 07 01 77 02 00"
                        + " 00 00 06 00 00 00 00 00 20 52 40 00 8A 0C 02 04 00 00 00 00 00 00 00 00 04 3C 00 00 00 00 00 00 00");
        // Alone, the record's double needs three bytes of padding.
        roundTrip(5, measured, "8F 0C 09 04 E8 03 00 00 00 00 00 00 04 D0 07 00 00 00 00 00 00 07 01 77 02 00 00 00 06 00 00 00 00 00 00 00 00"
                + " 20 52 40 00");
        // Same layouts, told apart by the tag alone.
        roundTrip(5, List.of(new TextResult("hi"), new ErrorResult("hi"), new IndexRange(0, 60), new CountResult(3), new BooleanResult(true)),
                "0C 05 86 0C 01 07 02 68 69 87 0C 01 07 02 68 69 8B 0C 02 04 00 00 00 00 00 00 00 00 04 3C 00 00 00 00 00 00 00 88 0C 01"
                        + " 04 03 00 00 00 00 00 00 00 85 0C 01 01");
    }

    @Test
    public void kind6CarriesCameraEnums() {
        String hex = "0C 03 81 " + ONE + " 83 04 03 00 00 00 00 00 00 00 8B 04 00 00 00 00 00 00 00 00";
        roundTrip(6, List.of(LensDirection.BACK, FlashMode.TORCH, AspectRatio.RATIO_16_9), hex);
        // Other kinds outside 0 to 5 read the camera tags too, but do not write them.
        assertEquals(List.of(LensDirection.BACK, FlashMode.TORCH, AspectRatio.RATIO_16_9), decode(7, hex));
        assertThrows(IllegalArgumentException.class, () -> new TaggedValueCodec(7).encodeMessage(LensDirection.BACK));
    }

    @Test
    public void oneTagMeansOneTypePerKind() {
        String hex = "81 " + ONE;
        assertSame(GetCredentialFailureType.MISSING_SERVER_CLIENT_ID, decode(0, hex));
        assertSame(OptionType.STRING, decode(1, hex));
        assertNull(decode(3, hex));
        assertSame(AttributePermission.WRITEABLE, decode(4, hex));
        assertSame(RecordType.TIMED, decode(5, hex));
        // -1, like 7, takes the branch that reads camera tags.
        assertSame(LensDirection.BACK, decode(-1, hex));
        // A code beyond the int range wraps before the lookup.
        assertSame(RecordType.TIMED, decode(5, "81 04 01 00 00 00 01 00 00 00"));
    }

    @Test
    public void checkedMistakesDecodeToNull() {
        // Each of these inputs decodes to null instead of throwing, so callers must allow for a
        // null result.
        assertNull(decode(0, "81 00"));
        assertNull(decode(0, "81 04 63 00 00 00 00 00 00 00"));
        assertNull(decode(0, "83 07 01 61"));
        assertNull(decode(1, "82 00"));
        assertNull(decode(4, "90 07 01 61"));
        assertNull(decode(4, "82 04 09 00 00 00 00 00 00 00"));
        assertNull(decode(5, "83 00"));
        assertNull(decode(6, "84 04 63 00 00 00 00 00 00 00"));
    }

    @Test
    public void unknownValuesFailAsInTheStandardCodec() {
        // Kind 2 has no custom tags, so encoding a FlagOption is unsupported and decoding a custom
        // tag fails with the standard codec's message.
        Exception e = assertThrows(IllegalArgumentException.class, () -> new TaggedValueCodec(2).encodeMessage(List.of(new FlagOption("a", true))));
        assertTrue(e.getMessage(), e.getMessage().startsWith("Unsupported value: "));
        e = assertThrows(IllegalArgumentException.class, () -> decode(2, "81 " + ONE));
        assertEquals("Message corrupted", e.getMessage());
    }
}
