package rendering;

import io.flutter.embedding.engine.renderer.j_2;

/** A surface that a Flutter renderer draws on. */
public interface RenderTarget {
    /** Attaches to the current renderer. */
    void g();

    /** Hides and detaches. */
    void e();

    /** Moves to another renderer. */
    void j(j_2 renderer);
}
