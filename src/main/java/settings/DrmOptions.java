package settings;

/** A media item's DRM configuration. */
public final class DrmOptions {
}
