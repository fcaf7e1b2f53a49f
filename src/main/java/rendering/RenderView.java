package rendering;

import android.view.View;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

/** The view Flutter renders into, its renderer and the listener it keeps on that renderer. */
public final class RenderView {
    public final View view;
    public final Object displayListener;
    public FlutterRenderer renderer;

    public RenderView(View view, Object displayListener) {
        this.view = view;
        this.displayListener = displayListener;
    }
}
