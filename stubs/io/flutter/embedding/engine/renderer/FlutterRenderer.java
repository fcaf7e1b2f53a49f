// Stand-in for Flutter's FlutterRenderer: keeps the display listeners added to it; the static flag is the switch the app sets on Huawei devices.
package io.flutter.embedding.engine.renderer;

import java.util.ArrayList;

public class FlutterRenderer {
    public static boolean debugForceSurfaceProducerGlTextures;
    public final ArrayList<Object> listeners = new ArrayList<>();

    public void addIsDisplayingFlutterUiListener(Object listener) {
        listeners.add(listener);
    }

    public void removeIsDisplayingFlutterUiListener(Object listener) {
        listeners.remove(listener);
    }
}
