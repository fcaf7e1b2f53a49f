/*
 * Makes profiles on demand from a list of VideoQuality entries: getProfiles finds the entry that
 * matches the requested quality id and returns profiles with no audio and one video profile of
 * that entry's size.
 */
package providers;

import camerainfo.CameraDetails;
import camerainfo.EncoderProfilesInfo;
import camerainfo.ProfilesProvider;
import camerainfo.VideoProfileInfo;
import quirks.DeviceQuirks;
import video.VideoQuality;

import java.util.Collections;
import java.util.List;

/** Profiles made up for the given qualities when the camera lists none: one video profile of the quality's size. */
public final class DefaultQualityProvider implements ProfilesProvider {
    public final CameraDetails camera;
    public final List qualities;
    public final DeviceQuirks quirks;

    public DefaultQualityProvider(CameraDetails camera, List qualities, DeviceQuirks quirks) {
        this.camera = camera;
        this.qualities = qualities;
        this.quirks = quirks;
    }

    @Override
    public EncoderProfilesInfo getProfiles(int quality) {
        // The list is scanned in order and the first match wins. Every item must be a
        // VideoQuality, or the cast throws ClassCastException.
        for (Object item : qualities) {
            VideoQuality q = (VideoQuality) item;
            if (q.profileIdFor(1) == quality) {
                // 2 is MediaRecorder.OutputFormat.MPEG_4.
                return new EncoderProfilesInfo(0, 2, Collections.emptyList(), Collections.singletonList(new VideoProfileInfo(q.width, q.height)));
            }
        }
        // Returns null when the list is empty or no entry matches.
        return null;
    }
}
