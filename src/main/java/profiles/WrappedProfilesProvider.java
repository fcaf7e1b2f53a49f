/*
 * A ProfilesProvider link that forwards every getProfiles call unchanged to inner. One constructor
 * wraps a FallbackAwareProvider with a fallback policy; the other wraps another
 * WrappedProfilesProvider with device quirks, so instances can be chained.
 */
package profiles;

import camerainfo.FallbackPolicy;
import camerainfo.EncoderProfilesInfo;
import camerainfo.ProfilesProvider;
import providers.FallbackAwareProvider;
import quirks.DeviceQuirks;

/** Serves the profiles of inner, under a fallback policy or the device's quirks. */
public final class WrappedProfilesProvider implements ProfilesProvider {
    public final ProfilesProvider inner;
    /**
     * Holds either the policy or the quirks, depending on which constructor was used.
     */
    public final Object setting;

    public WrappedProfilesProvider(FallbackAwareProvider inner, FallbackPolicy policy) {
        this.inner = inner;
        this.setting = policy;
    }

    public WrappedProfilesProvider(WrappedProfilesProvider inner, DeviceQuirks quirks) {
        this.inner = inner;
        this.setting = quirks;
    }

    @Override
    public EncoderProfilesInfo getProfiles(int quality) {
        return inner.getProfiles(quality);
    }
}
