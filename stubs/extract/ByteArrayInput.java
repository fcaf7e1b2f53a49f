// Stand-in for Media3's extractor input over a byte array, as the extractor's caller hands it to readId3Tag; its read position stays at 0.
package extract;

import java.io.EOFException;

public final class ByteArrayInput implements InputSource {
    private final byte[] data;
    public int peekPosition;

    public ByteArrayInput(byte[] data) {
        this.data = data;
    }

    @Override
    public void peek(byte[] target, int offset, int length) {
        ensure(length);
        System.arraycopy(data, peekPosition, target, offset, length);
        peekPosition += length;
    }

    @Override
    public void resetPeek() {
        peekPosition = 0;
    }

    @Override
    public void skipPeek(int length) {
        ensure(length);
        peekPosition += length;
    }

    private void ensure(int length) {
        if (peekPosition + length > data.length) {
            ByteArrayInput.<RuntimeException>sneakyThrow(new EOFException());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
