package app.bluetooth;

/** The error codes the plug-in reports; BleErrorCode holds them. */
public interface ErrorCode {
    BleErrorCode FAILED = BleErrorCode.FAILED;
}
