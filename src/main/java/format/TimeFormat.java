package format;

/** Text of a camera frame number. */
public final class TimeFormat {
    private TimeFormat() {
    }

    public static String format(long frameNumber) {
        return "FrameNumber(value=" + frameNumber + ")";
    }
}
