package app.bluetooth;

public final class ScanSettings {
    public static final int DEFAULT = 0;

    private ScanSettings() {
    }
}
