package camera;

/** The completion of a camera request. */
public final class Completion {
}
