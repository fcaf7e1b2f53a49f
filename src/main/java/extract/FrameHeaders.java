package extract;

/** MPEG audio frame headers. */
public final class FrameHeaders {
    private static final int[] V1_L2 = {32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384};
    private static final int[] V1_L3 = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] V2_L1 = {32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256};
    private static final int[] V2_L23 = {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    private static final int[] RATES = {44100, 48000, 32000};

    private FrameHeaders() {
    }

    /** The frame's length in bytes, or -1 when header is not a valid frame header. */
    public static int frameSize(int header) {
        int version = (header >>> 19) & 3;
        int layer = (header >>> 17) & 3;
        int bitrateIndex = (header >>> 12) & 15;
        int rateIndex = (header >>> 10) & 3;
        if ((header & 0xFFE00000) != 0xFFE00000 || version == 1 || layer == 0 || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
            return -1;
        }
        // version 3 is MPEG-1, 2 is MPEG-2 and 0 is MPEG-2.5; layer 3 is Layer I and 1 is Layer III.
        boolean v1 = version == 3;
        int rate = RATES[rateIndex] >> (v1 ? 0 : version == 2 ? 1 : 2);
        int[] table = layer == 3 ? V2_L1 : v1 ? (layer == 2 ? V1_L2 : V1_L3) : V2_L23;
        int bitrate = 1000 * (layer == 3 && v1 ? 32 * bitrateIndex : table[bitrateIndex - 1]);
        int padding = (header >>> 9) & 1;
        if (layer == 3) {
            return (12 * bitrate / rate + padding) * 4;
        }
        return (layer == 1 && !v1 ? 72 : 144) * bitrate / rate + padding;
    }
}
