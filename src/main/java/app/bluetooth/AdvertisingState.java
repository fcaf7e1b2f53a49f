/*
 * Enumerates five states, each tagged with a fixed integer code running from 0 to 4 in declaration
 * order.
 */
package app.bluetooth;

public enum AdvertisingState {
    IDLE(0),
    STARTING(1),
    ADVERTISING(2),
    STOPPING(3),
    ERROR(4);
    
    public static final EnumValueFactory FACTORY = new EnumValueFactory(4);
    public final int code;

    private AdvertisingState(int code) {
        this.code = code;
    }
}
