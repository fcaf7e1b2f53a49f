// Stand-in for Flutter's PlatformViewRenderTarget: the surface a platform view draws into.
package io.flutter.plugin.platform;

import android.view.Surface;

public interface PlatformViewRenderTarget {
    long getId();

    Surface getSurface();

    int getWidth();

    int getHeight();

    void resize(int width, int height);

    void release();
}
