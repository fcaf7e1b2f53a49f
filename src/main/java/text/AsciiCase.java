/*
 * Uppercases only ASCII a to z and leaves digits, punctuation and non-ASCII letters as they are;
 * null input gives null.
 */
package text;

/** ASCII-only case mapping. */
public final class AsciiCase {
    private AsciiCase() {
    }

    public static String upper(String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= 'a' && chars[i] <= 'z') {
                // Each lowercase ASCII letter sits 32 above its uppercase form, so 'q' (113)
                // becomes 'Q' (81).
                chars[i] -= 32;
            }
        }
        return new String(chars);
    }
}
