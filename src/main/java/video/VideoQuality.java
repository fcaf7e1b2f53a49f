/*
 * Defines four fixed qualities, each with a pixel size and two profile ids, and lists them in ALL
 * from largest to smallest. FHD, HD and SD are named as the first, second and third fallbacks.
 * profileIdFor picks one of the two ids by recording type, and toString gives only the name.
 */
package video;

import java.util.Arrays;
import java.util.List;

/** A video quality with its CamcorderProfile ids for normal and high-speed recording. */
public final class VideoQuality {
    public static final VideoQuality UHD = new VideoQuality("UHD", 3840, 2160, 8, 2004);
    public static final VideoQuality FHD = new VideoQuality("FHD", 1920, 1080, 6, 2003);
    public static final VideoQuality HD = new VideoQuality("HD", 1280, 720, 5, 2002);
    public static final VideoQuality SD = new VideoQuality("SD", 720, 480, 4, 2001);
    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List ALL = Arrays.asList(UHD, FHD, HD, SD);
    public static final VideoQuality FALLBACK_PRIMARY = FHD;
    public static final VideoQuality FALLBACK_SECONDARY = HD;
    public static final VideoQuality FALLBACK_TERTIARY = SD;

    public final String name;
    public final int width;
    public final int height;
    public final int profileId;
    public final int highSpeedProfileId;

    public VideoQuality(String name, int width, int height, int profileId, int highSpeedProfileId) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.profileId = profileId;
        this.highSpeedProfileId = highSpeedProfileId;
    }

    // Type 2 is high-speed recording, any other type normal recording.
    public int profileIdFor(int type) {
        // For example, FHD.profileIdFor(2) is 2003, while FHD.profileIdFor(0) or any other type is
        // 6.
        return type == 2 ? highSpeedProfileId : profileId;
    }

    @Override
    public String toString() {
        return name;
    }
}
