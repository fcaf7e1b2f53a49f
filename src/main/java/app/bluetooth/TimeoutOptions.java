/*
 * Wraps one boxed timeout, which may be null.
 */
package app.bluetooth;

public final class TimeoutOptions {
    public final Long timeout;

    public TimeoutOptions(Long timeout) {
        this.timeout = timeout;
    }
}
