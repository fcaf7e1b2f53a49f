/*
 * Forwards profile queries to inner and keeps the fallback policy, camera and quirks it was built
 * with.
 */
package providers;

import camerainfo.CameraDetails;
import camerainfo.EncoderProfilesInfo;
import camerainfo.FallbackPolicy;
import camerainfo.ProfilesProvider;
import quirks.DeviceQuirks;

/** Serves the profiles of inner for a camera, under a fallback policy. */
public final class FallbackAwareProvider implements ProfilesProvider {
    public final ProfilesProvider inner;
    public final FallbackPolicy policy;
    public final CameraDetails camera;
    public final DeviceQuirks quirks;

    public FallbackAwareProvider(ProfilesProvider inner, FallbackPolicy policy, CameraDetails camera, DeviceQuirks quirks) {
        this.inner = inner;
        this.policy = policy;
        this.camera = camera;
        this.quirks = quirks;
    }

    /**
     * Answers each quality with inner's result, unchanged.
     */
    @Override
    public EncoderProfilesInfo getProfiles(int quality) {
        return inner.getProfiles(quality);
    }
}
