// Stand-in for CameraX's DynamicRange: an encoding and a bit depth, with the named ranges this app uses.
package androidx.camera.core;

public final class DynamicRange {
    public static final DynamicRange SDR = new DynamicRange(1, 8);
    public static final DynamicRange HLG_10_BIT = new DynamicRange(3, 10);
    public static final DynamicRange HDR10_10_BIT = new DynamicRange(4, 10);
    public static final DynamicRange HDR10_PLUS_10_BIT = new DynamicRange(5, 10);
    public static final DynamicRange DOLBY_VISION_8_BIT = new DynamicRange(6, 8);
    public static final DynamicRange DOLBY_VISION_10_BIT = new DynamicRange(6, 10);

    public final int encoding;
    public final int bitDepth;

    private DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
