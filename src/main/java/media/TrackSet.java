package media;

/** One group of tracks of a media period. */
public final class TrackSet {
}
