package id3;

/** Picks the ID3 frames to decode by major version and id bytes (id3 is 0 in v2.2). */
public interface FramePredicate {
    boolean evaluate(int major, int id0, int id1, int id2, int id3);
}
