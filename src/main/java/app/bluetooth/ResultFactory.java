/*
 * Holds only static methods. error and failure turn a BleErrorCode into a PlatformError whose code
 * is text, and three switches map raw status numbers to codes and messages.
 */
package app.bluetooth;

/** Builds the errors the plug-in reports and maps Android status numbers to error codes. */
public final class ResultFactory {
    /**
     * Private, so the class is never instantiated.
     */
    private ResultFactory() {
    }

    // The error's code is the numeric code of the BleErrorCode, as text.
    public static PlatformError error(ErrorCode code, String message, String details) {
        // The cast means only a BleErrorCode may be passed; any other ErrorCode throws
        // ClassCastException. A code of 3 becomes "3".
        return new PlatformError(String.valueOf(((BleErrorCode) code).code), message, details);
    }

    /**
     * Gives the same result as error, to which it delegates.
     */
    public static PlatformError failure(ErrorCode code, String message, String details) {
        return error(code, message, details);
    }

    /**
     * Delegates to fromCode, so both give the same mapping.
     */
    public static BleErrorCode codeForStatus(int status) {
        return fromCode(status);
    }

    // Maps the status of a GATT operation (ATT error or BluetoothGatt.GATT_* constant).
    public static BleErrorCode fromCode(int status) {
        // Several statuses share a code: 6 and 16 give OPERATION_NOT_SUPPORTED, 11 and 13 give
        // INVALID_ATTRIBUTE_LENGTH, and 14, 17 and 257 give FAILED. Anything unlisted, including
        // 0, becomes UNKNOWN_ERROR.
        switch (status) {
            case 1: return BleErrorCode.INVALID_HANDLE;
            case 2: return BleErrorCode.READ_NOT_PERMITTED;
            case 3: return BleErrorCode.WRITE_NOT_PERMITTED;
            case 4: return BleErrorCode.INVALID_PDU;
            case 5: return BleErrorCode.INSUFFICIENT_AUTHENTICATION;
            case 6: case 16: return BleErrorCode.OPERATION_NOT_SUPPORTED;
            case 7: return BleErrorCode.INVALID_OFFSET;
            case 8: return BleErrorCode.INSUFFICIENT_AUTHORIZATION;
            case 9: return BleErrorCode.OPERATION_IN_PROGRESS;
            case 10: return BleErrorCode.SERVICE_NOT_FOUND;
            case 11: case 13: return BleErrorCode.INVALID_ATTRIBUTE_LENGTH;
            case 12: return BleErrorCode.INSUFFICIENT_KEY_SIZE;
            case 15: return BleErrorCode.INSUFFICIENT_ENCRYPTION;
            case 143: return BleErrorCode.CONNECTION_FAILED;
            case 14: case 17: case 257: return BleErrorCode.FAILED;
            default: return BleErrorCode.UNKNOWN_ERROR;
        }
    }

    // Maps the status of a connection change (HCI reason or GATT_ERROR); 0 is no error.
    public static BleErrorCode errorCodeFor(int status) {
        // Null for 0 means no error. Statuses 62 and 133 have no case here and fall to
        // CONNECTION_FAILED, though errorMessageFor gives them their own text.
        switch (status) {
            case 0: return null;
            case 8: return BleErrorCode.CONNECTION_TIMEOUT;
            case 19: case 22: return BleErrorCode.CONNECTION_TERMINATED;
            case 5: return BleErrorCode.AUTHENTICATION_FAILURE;
            default: return BleErrorCode.CONNECTION_FAILED;
        }
    }

    public static String errorMessageFor(int status) {
        // Matches errorCodeFor on 0, where both return null. An unlisted status such as 40 gives
        // "Connection failed with status 40".
        switch (status) {
            case 0: return null;
            case 5: return "Authentication failure";
            case 8: return "Connection timeout";
            case 19: return "Connection terminated by the remote device";
            case 22: return "Connection terminated by the local host";
            case 62: return "Connection failed to be established";
            case 133: return "GATT error";
            default: return "Connection failed with status " + status;
        }
    }
}
