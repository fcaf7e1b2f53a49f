/*
 * Wraps the scan flags; the reference may be null.
 */
package app.bluetooth;

public final class ScanOptions {
    public final ScanFlags flags;

    public ScanOptions(ScanFlags flags) {
        this.flags = flags;
    }
}
