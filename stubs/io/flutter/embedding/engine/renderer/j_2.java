// Stand-in for Flutter's FlutterRenderer: keeps the display listeners added to it; the static flag i is a Huawei rendering switch.
package io.flutter.embedding.engine.renderer;

import java.util.ArrayList;

public class j_2 {
    public static boolean i;
    public final ArrayList<Object> listeners = new ArrayList<>();

    public void a(Object listener) {
        listeners.add(listener);
    }

    public void g(Object listener) {
        listeners.remove(listener);
    }
}
