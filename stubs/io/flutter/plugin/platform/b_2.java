// Stand-in for Flutter's frame listener of an image-reader render target: hands each new frame to the texture.
package io.flutter.plugin.platform;

import android.media.Image;
import android.media.ImageReader;

import io.flutter.view.TextureRegistry;

public class b_2 implements ImageReader.OnImageAvailableListener {
    public final TextureRegistry.ImageTextureEntry entry;

    public b_2(TextureRegistry.ImageTextureEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        if (image != null) {
            entry.pushImage(image);
        }
    }
}
