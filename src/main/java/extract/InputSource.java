package extract;

/**
 * Input that can be peeked ahead of its read position. Running out throws java.io.EOFException,
 * undeclared.
 */
public interface InputSource {
    void peek(byte[] target, int offset, int length);

    void resetPeek();

    void skipPeek(int length);
}
