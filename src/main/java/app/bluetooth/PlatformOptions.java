/*
 * Pairs two connection option objects; each is stored as given and may be null.
 */
package app.bluetooth;

public final class PlatformOptions {
    public final AppleConnectionOptions notifyOptions;
    public final AndroidConnectionOptions detachOptions;

    public PlatformOptions(AppleConnectionOptions notifyOptions, AndroidConnectionOptions detachOptions) {
        this.notifyOptions = notifyOptions;
        this.detachOptions = detachOptions;
    }
}
