package audio;

/** A failure of the audio source. */
public final class AudioSourceException extends Exception {
    public AudioSourceException(String message) {
        super(message);
    }
}
