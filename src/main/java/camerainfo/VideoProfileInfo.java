/*
 * Immutable width and height of one video encoding.
 */
package camerainfo;

import android.util.Size;

/** One video encoding of a profile. */
public final class VideoProfileInfo {
    public final int width;
    public final int height;

    public VideoProfileInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Size size() {
        // A new Size is built on every call.
        return new Size(width, height);
    }

    @Override
    public String toString() {
        // Prints as VideoProfileInfo(1920x1080) for width 1920 and height 1080.
        return "VideoProfileInfo(" + width + "x" + height + ")";
    }
}
