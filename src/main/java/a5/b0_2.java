package a5;

import java.util.List;
import java.util.Map;

/** Fills one output format's map: each mime type is put with the list it supports. */
public final class b0_2 {
    public final int format;
    public final Map map;
    public final int kind;

    public b0_2(int format, Map map, int kind) {
        this.format = format;
        this.map = map;
        this.kind = kind;
    }

    public void f(List mimes, List supported) {
        for (Object mime : mimes) {
            if (mime != null) {
                map.put(mime, supported);
            }
        }
    }
}
