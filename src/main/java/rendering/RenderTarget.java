package rendering;

import io.flutter.embedding.engine.renderer.FlutterRenderer;


/** A surface that a Flutter renderer draws on. */
public interface RenderTarget {
    /** Attaches to the current renderer. */
    void g();

    /** Hides and detaches. */
    void e();

    /** Moves to another renderer. */
    void j(FlutterRenderer renderer);
}
