package recording;

import audio.AudioSourceStopper;

/** The audio source as the recorder sees it; sending tells whether mic data is fed on. */
public final class AudioSource extends audio.AudioSource {
    public boolean pendingStart;
    public boolean sending;

    public AudioSource(AudioSourceStopper stopper) {
        super(stopper);
    }

    public void startSendingAudio() {
        sending = true;
        if (stopper.record != null) {
            stopper.record.startRecording();
        }
    }

    public void stopSendingAudio() {
        sending = false;
        if (stopper.record != null) {
            stopper.record.stop();
        }
    }
}
