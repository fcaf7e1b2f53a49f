package app.bluetooth;

/** Holds the wake-lock manager that app.tasks kind 20 releases from. */
public final class BluetoothBridge {
    public final Object lockManager;

    public BluetoothBridge(Object lockManager) {
        this.lockManager = lockManager;
    }
}
