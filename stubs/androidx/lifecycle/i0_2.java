// Stand-in for the androidx helper that builds an ImageReader of GPU-sampled PRIVATE images (API 29 to 32).
package androidx.lifecycle;

import android.graphics.ImageFormat;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;

public final class i0_2 {
    public static ImageReader C(int width, int height) {
        return ImageReader.newInstance(width, height, ImageFormat.PRIVATE, 4, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }
}
