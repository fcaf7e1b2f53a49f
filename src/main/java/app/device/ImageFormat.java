package app.device;

/** Wire enum: the codec sends only code, which equals the declaration position. */
public enum ImageFormat {
    JPEG(0),
    YUV420(1),
    NV21(2);

    public final int code;

    private ImageFormat(int code) {
        this.code = code;
    }
}
