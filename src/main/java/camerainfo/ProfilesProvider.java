package camerainfo;

/** Gives the encoder profiles of a CamcorderProfile quality id, or null when it has none. */
public interface ProfilesProvider {
    ProfilesProvider EMPTY = quality -> null;

    EncoderProfilesInfo getProfiles(int quality);
}
