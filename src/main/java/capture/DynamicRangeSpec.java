package capture;

/** A dynamic range: its encoding and bit depth (encoding 3 with 10 bits is HDR). */
public final class DynamicRangeSpec {
    public final int encoding;
    public final int bitDepth;

    public DynamicRangeSpec(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
