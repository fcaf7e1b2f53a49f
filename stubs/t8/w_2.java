// Stand-in for Flutter's StandardMessageCodec.ExposedByteArrayOutputStream: a byte stream whose buffer is readable in place.
package t8;

import java.io.ByteArrayOutputStream;

public class w_2 extends ByteArrayOutputStream {
    /** The internal buffer; only the first size() bytes are written. */
    public byte[] buffer() {
        return buf;
    }
}
