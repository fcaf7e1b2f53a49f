package audio;

/** Audio settings of a media track. */
public final class AudioConfig {
}
