package camera;

/** One item of a camera pipeline. */
public final class Item {
}
