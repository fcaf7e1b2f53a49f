package media;

/** A media item; configuration is its local playback configuration. */
public final class AdvertisingState {
    public final Object configuration;

    public AdvertisingState(Object configuration) {
        this.configuration = configuration;
    }
}
