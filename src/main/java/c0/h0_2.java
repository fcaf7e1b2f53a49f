package c0;

/** A dynamic range: its encoding and bit depth. */
public final class h0_2 {
    public static final h0_2 d = new h0_2(1, 8);
    public static final h0_2 e = new h0_2(3, 10);
    public static final h0_2 f = new h0_2(4, 10);
    public static final h0_2 g = new h0_2(5, 10);
    public static final h0_2 h = new h0_2(6, 8);
    public static final h0_2 i = new h0_2(6, 10);

    public final int encoding;
    public final int bitDepth;

    private h0_2(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
