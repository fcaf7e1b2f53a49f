/*
 * Wraps one boxed flag for auto-connect, which may be null.
 */
package app.bluetooth;

public final class AutoConnectOptions {
    public final Boolean requireAndroidConnection;

    public AutoConnectOptions(Boolean requireAndroidConnection) {
        this.requireAndroidConnection = requireAndroidConnection;
    }
}
