package quirks;

/** The known quirks of the device camera. */
public final class DeviceQuirks {
}
