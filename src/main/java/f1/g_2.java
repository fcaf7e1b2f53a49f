package f1;

import java.util.Map;

/** Output format to {mime type to supported audio mimes}. */
public final class g_2 {
    public final Map formats;

    public g_2(Map formats) {
        this.formats = formats;
    }
}
