package rendering;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

/** A surface that a Flutter renderer draws on. */
public interface RenderTarget {
    /** Attaches to the current renderer. */
    void resume();

    /** Hides and detaches. */
    void detachFromRenderer();

    /** Moves to another renderer. */
    void attachToRenderer(FlutterRenderer renderer);
}
