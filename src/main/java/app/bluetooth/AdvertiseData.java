package app.bluetooth;

public final class AdvertiseData {
    public static final int VALUE = 0;

    private AdvertiseData() {
    }
}
