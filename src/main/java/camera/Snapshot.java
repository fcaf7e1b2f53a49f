package camera;

/** A snapshot of camera state. */
public final class Snapshot {
}
