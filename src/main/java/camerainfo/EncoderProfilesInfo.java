/*
 * Immutable bundle of one quality's duration, file format and raw audio and video profile lists,
 * with accessors that return the stored values.
 */
package camerainfo;

import java.util.List;

/** The encoder profiles of one quality. */
public final class EncoderProfilesInfo {
    public final int durationSeconds;
    public final int fileFormat;
    public final List audioProfiles;
    public final List videoProfiles;

    public EncoderProfilesInfo(int durationSeconds, int fileFormat, List audioProfiles, List videoProfiles) {
        this.durationSeconds = durationSeconds;
        this.fileFormat = fileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
    }

    public int durationSeconds() {
        return durationSeconds;
    }

    public int fileFormat() {
        return fileFormat;
    }

    public List audioProfiles() {
        return audioProfiles;
    }

    public List videoProfiles() {
        return videoProfiles;
    }

    @Override
    public String toString() {
        // The labels differ from the field names: durationSeconds 30, fileFormat 2 and empty lists
        // print as EncoderProfilesInfo(duration=30, format=2, audio=[], video=[]).
        return "EncoderProfilesInfo(duration=" + durationSeconds + ", format=" + fileFormat + ", audio=" + audioProfiles + ", video=" + videoProfiles + ")";
    }
}
