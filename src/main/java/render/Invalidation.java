package render;

/** A deferred redraw. */
public interface Invalidation {
    void apply();
}
