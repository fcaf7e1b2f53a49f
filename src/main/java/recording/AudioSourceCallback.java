package recording;

/** The recorder's hook on its audio source. */
public final class AudioSourceCallback {
    public final AudioSource source;

    public AudioSourceCallback(AudioSource source) {
        this.source = source;
    }
}
