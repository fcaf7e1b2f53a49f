package app.bluetooth;

public final class AdvertiseFilter {
    public static final int MAX_LIMIT = 0;

    private AdvertiseFilter() {
    }
}
