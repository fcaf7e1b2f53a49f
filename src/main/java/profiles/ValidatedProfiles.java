/*
 * Holds one validated set of encoder profiles: the duration, the file format, the audio and video
 * profile lists, and the default audio and video entries picked from them.
 */
package profiles;

import camerainfo.AudioProfileInfo;
import camerainfo.VideoProfileInfo;

import java.util.List;

/** Encoder profiles with their default audio and video entries picked. */
public final class ValidatedProfiles {
    public final int durationSeconds;
    public final int fileFormat;
    public final List audioProfiles;
    public final List videoProfiles;
    public final AudioProfileInfo audioProfile;
    public final VideoProfileInfo videoProfile;

    /**
     * The lists are stored as passed and not copied, so later changes to them show here.
     */
    public ValidatedProfiles(int durationSeconds, int fileFormat, List audioProfiles, List videoProfiles, AudioProfileInfo audioProfile, VideoProfileInfo videoProfile) {
        this.durationSeconds = durationSeconds;
        this.fileFormat = fileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
        this.audioProfile = audioProfile;
        this.videoProfile = videoProfile;
    }
}
