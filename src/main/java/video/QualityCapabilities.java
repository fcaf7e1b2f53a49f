package video;

import camerainfo.ProfilesProvider;

import java.util.Set;

/** The video qualities a camera can record, served by provider, for one recording type. */
public final class QualityCapabilities {
    public final ProfilesProvider provider;
    public final int type;
    public final Set dynamicRanges;

    public QualityCapabilities(ProfilesProvider provider, int type, Set dynamicRanges) {
        this.provider = provider;
        this.type = type;
        this.dynamicRanges = dynamicRanges;
    }
}
