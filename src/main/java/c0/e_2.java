/*
 * n and o give structural equality and a matching hash over nested arrays, lists and maps by
 * recursing into elements, while r lazily creates and caches one shared codec.
 */
package c0;

import app.camera.TaggedValueCodec;

import io.flutter.plugin.common.MessageCodec;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Deep equality and hashing for data classes, and the codec the BLE channels share. */
public final class e_2 {
    /**
     * Null until the first r call and reused after it; because r is synchronized, only one
     * instance is built.
     */
    private static MessageCodec codec;

    private e_2() {
    }

    /** The kind-4 codec of the universal_ble channels, built once. */
    public static synchronized MessageCodec r() {
        if (codec == null) {
            codec = new TaggedValueCodec(4);
        }
        return codec;
    }

    /** Null-safe equality that compares arrays by content and lists and maps element by element. */
    public static boolean n(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        // Wrapping each array in a one-element Object[] lets Arrays.deepEquals compare primitive
        // and object arrays by content; an array paired with a non-array falls through to equals
        // and fails.
        if (a.getClass().isArray() && b.getClass().isArray()) {
            return Arrays.deepEquals(new Object[]{a}, new Object[]{b});
        }
        if (a instanceof List && b instanceof List) {
            List first = (List) a;
            List second = (List) b;
            if (first.size() != second.size()) {
                return false;
            }
            // Lists of different implementations are equal when their sizes match and each index
            // pair passes n.
            for (int i = 0; i < first.size(); i++) {
                if (!n(first.get(i), second.get(i))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof Map && b instanceof Map) {
            Map first = (Map) a;
            Map second = (Map) b;
            if (first.size() != second.size()) {
                return false;
            }
            // Keys are looked up with the second map's own containsKey, so only values get the
            // deep comparison, and entry order doesn't matter.
            for (Object key : first.keySet()) {
                if (!second.containsKey(key) || !n(first.get(key), second.get(key))) {
                    return false;
                }
            }
            return true;
        }
        return a.equals(b);
    }

    /** The hash that matches n: 0 for null, arrays by content, lists folded with 31. */
    public static int o(Object value) {
        if (value == null) {
            return 0;
        }
        if (value.getClass().isArray()) {
            // deepHashCode of the wrapper is 31 plus the array's content hash, so subtracting 31
            // leaves that content hash; int[]{1, 2} gives 994.
            return Arrays.deepHashCode(new Object[]{value}) - 31;
        }
        if (value instanceof List) {
            int result = 0;
            for (Iterator iterator = ((List) value).iterator(); iterator.hasNext(); ) {
                // Starting from 0, [1, 2] folds to 1 and then to 1 * 31 + 2 = 33; an empty list
                // hashes to 0.
                result = result * 31 + o(iterator.next());
            }
            return result;
        }
        if (value instanceof Map) {
            int result = 0;
            for (Map.Entry entry : (Iterable<Map.Entry>) ((Map) value).entrySet()) {
                // Summing key-XOR-value hashes ignores entry order, matching n's order-free map
                // comparison.
                result += o(entry.getKey()) ^ o(entry.getValue());
            }
            return result;
        }
        return value.hashCode();
    }
}
