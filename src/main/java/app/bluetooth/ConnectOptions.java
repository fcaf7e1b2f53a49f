/*
 * Pairs the auto-connect and timeout options; either reference may be null.
 */
package app.bluetooth;

public final class ConnectOptions {
    public final AutoConnectOptions autoConnectOptions;
    public final TimeoutOptions timeoutOptions;

    public ConnectOptions(AutoConnectOptions autoConnectOptions, TimeoutOptions timeoutOptions) {
        this.autoConnectOptions = autoConnectOptions;
        this.timeoutOptions = timeoutOptions;
    }
}
