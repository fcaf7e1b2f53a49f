// Stand-in for Flutter's PlatformViewRenderTarget: the surface a platform view draws into.
package io.flutter.plugin.platform;

import android.view.Surface;

public interface f_2 {
    long getId();

    Surface getSurface();

    int getWidth();

    int getHeight();

    void a(int width, int height);

    void release();
}
