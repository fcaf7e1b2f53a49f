/*
 * A non-text or empty ID3 frame, kept as its id and raw body bytes.
 */
package id3;

public final class BinaryFrame {
    public final String id;
    public final byte[] data;

    public BinaryFrame(String id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
