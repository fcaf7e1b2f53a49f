/*
 * Holds a manufacturer ID with data and mask byte arrays; the arrays are kept by reference, not
 * copied.
 */
package app.bluetooth;

public final class ManufacturerData {
    public final long manufacturerId;
    public final byte[] data;
    public final byte[] mask;

    public ManufacturerData(long manufacturerId, byte[] data, byte[] mask) {
        this.manufacturerId = manufacturerId;
        this.data = data;
        this.mask = mask;
    }
}
