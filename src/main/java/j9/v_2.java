package j9;

import i9.e_2;

import java.util.LinkedHashMap;

/** Map builders: each pair becomes one entry, in argument order; null values are kept. */
public final class v_2 {
    private v_2() {
    }

    public static LinkedHashMap F(e_2... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (e_2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static LinkedHashMap G(e_2... pairs) {
        return F(pairs);
    }
}
