/*
 * Pairs a manufacturer ID with a data byte array, kept by reference.
 */
package app.bluetooth;

public final class ManufacturerEntry {
    public final long manufacturerId;
    public final byte[] data;

    public ManufacturerEntry(long manufacturerId, byte[] data) {
        this.manufacturerId = manufacturerId;
        this.data = data;
    }
}
