/*
 * The outer ProfilesProvider: it keeps the camera and fallback policy next to a
 * WrappedProfilesProvider and answers each quality query directly from that provider.
 */
package providers;

import camerainfo.CameraDetails;
import camerainfo.EncoderProfilesInfo;
import camerainfo.FallbackPolicy;
import camerainfo.ProfilesProvider;
import profiles.WrappedProfilesProvider;

/** The outermost provider of a camera's video capabilities. */
public final class CompositeProfilesProvider implements ProfilesProvider {
    public final WrappedProfilesProvider inner;
    public final CameraDetails camera;
    public final FallbackPolicy policy;

    public CompositeProfilesProvider(WrappedProfilesProvider inner, CameraDetails camera, FallbackPolicy policy) {
        this.inner = inner;
        this.camera = camera;
        this.policy = policy;
    }

    /**
     * Returns inner's result for the same quality, unchanged.
     */
    @Override
    public EncoderProfilesInfo getProfiles(int quality) {
        return inner.getProfiles(quality);
    }
}
