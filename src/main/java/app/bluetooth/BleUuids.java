package app.bluetooth;

import java.util.UUID;

public final class BleUuids {
    /** The Bluetooth base UUID that 16-bit UUIDs expand into. */
    public static final UUID BASE = UUID.fromString("00000000-0000-1000-8000-00805f9b34fb");
}
