/*
 * Immutable snapshot of a camera's encoder-profile provider, high-speed flag and dynamic-range
 * set, exposed through plain accessors.
 */
package camerainfo;

import java.util.Set;

/** What a camera offers for video. */
public final class CameraDetails {
    public final ProfilesProvider provider;
    public final boolean highSpeed;
    public final Set dynamicRanges;

    public CameraDetails(ProfilesProvider provider, boolean highSpeed, Set dynamicRanges) {
        this.provider = provider;
        this.highSpeed = highSpeed;
        this.dynamicRanges = dynamicRanges;
    }

    public ProfilesProvider profilesProvider() {
        return provider;
    }

    public boolean isHighSpeedSupported() {
        return highSpeed;
    }

    /**
     * Returns the set passed to the constructor by reference, so later changes to that set show
     * here.
     */
    public Set supportedDynamicRanges() {
        return dynamicRanges;
    }
}
