package buffers;

import java.util.Arrays;

/** Big-endian reads over a byte array, between position and limit. */
public final class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    /** Grows the array when needed, keeping its bytes, and rewinds. */
    public void reset(int size) {
        if (data.length < size) {
            data = Arrays.copyOf(data, size);
        }
        position = 0;
        limit = size;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skip(int count) {
        position += count;
    }

    public int readUnsignedInt24() {
        return (next() << 16) | (next() << 8) | next();
    }

    public int readInt() {
        return (next() << 24) | (next() << 16) | (next() << 8) | next();
    }

    /** Four bytes of 7 bits each. */
    public int readSynchsafeInt() {
        return (next() << 21) | (next() << 14) | (next() << 7) | next();
    }

    private int next() {
        return data[position++] & 0xFF;
    }
}
