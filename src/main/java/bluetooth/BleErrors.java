/*
 * Builds a PlatformError by passing the code, message and details unchanged to
 * ResultFactory.error.
 */
package bluetooth;

import app.bluetooth.BleErrorCode;
import app.bluetooth.PlatformError;
import app.bluetooth.ResultFactory;

public final class BleErrors {
    public static PlatformError create(BleErrorCode code, String message, String details) {
        return ResultFactory.error(code, message, details);
    }
}
