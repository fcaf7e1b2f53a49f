package video;

/** Receives the data of a source. */
public interface SourceCallback {
}
