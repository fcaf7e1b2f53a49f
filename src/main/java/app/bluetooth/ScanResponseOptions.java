/*
 * Two boxed flags saying whether service UUIDs and manufacturer data go in the scan response;
 * either may be null.
 */
package app.bluetooth;

public final class ScanResponseOptions {
    public final Boolean serviceUuidsInResponse;
    public final Boolean manufacturerDataInResponse;

    public ScanResponseOptions(Boolean serviceUuidsInResponse, Boolean manufacturerDataInResponse) {
        this.serviceUuidsInResponse = serviceUuidsInResponse;
        this.manufacturerDataInResponse = manufacturerDataInResponse;
    }
}
