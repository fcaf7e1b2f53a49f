/*
 * Wraps a byte array as a value whose equality and hash follow its contents.
 */
package k7;

import java.util.Arrays;

/** Immutable bytes, equal and hashed by content. */
public final class Token {
    private final byte[] bytes;

    /**
     * The array is copied on the way in and again in toBytes, so no caller shares it; a null array
     * throws NullPointerException.
     */
    public Token(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toBytes() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Token && Arrays.equals(bytes, ((Token) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
