/*
 * Sets up an Android ImageReader.Builder step by step: newBuilder makes one for a width and
 * height, and each apply method sets one property on that builder in place.
 */
package imaging;

import android.graphics.ImageFormat;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;

/** ImageReader.Builder steps (API 33) for a reader of GPU-sampled PRIVATE images. */
public final class ImageReaderBuilders {
    /**
     * The body is empty, so a call only makes the class load.
     */
    public static void ensureLoaded() {
    }

    public static ImageReader.Builder newBuilder(int width, int height) {
        return new ImageReader.Builder(width, height);
    }

    /**
     * The reader lets at most four images be acquired at the same time.
     */
    public static void applyMaxImages(ImageReader.Builder builder) {
        builder.setMaxImages(4);
    }

    public static void applyImageFormat(ImageReader.Builder builder) {
        builder.setImageFormat(ImageFormat.PRIVATE);
    }

    public static void applyUsage(ImageReader.Builder builder) {
        builder.setUsage(HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }
}
