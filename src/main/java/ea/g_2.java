package ea;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    private g_2() {
    }

    /** Splits text at each delimiter, keeping empty parts: "" gives [""]. */
    public static List I(CharSequence text, String delimiter) {
        String s = text.toString();
        ArrayList parts = new ArrayList();
        int start = 0;
        for (int at; (at = s.indexOf(delimiter, start)) >= 0; start = at + delimiter.length()) {
            parts.add(s.substring(start, at));
        }
        parts.add(s.substring(start));
        return parts;
    }
}
