// Stand-in for Flutter's TextureRegistry: the engine-side textures a plug-in pushes images to.
package io.flutter.view;

import android.media.Image;

public interface TextureRegistry {
    interface ImageTextureEntry {
        long id();

        void pushImage(Image image);
    }
}
