/*
 * Parses an ID3v2 tag from a byte buffer. decode checks the 10-byte header, cuts out the body by
 * the synchsafe tag size, removes unsynchronisation and skips any extended header. It then walks
 * frame headers until it reaches padding or a frame that does not fit. Each frame the predicate
 * accepts goes through decodeFrame, which splits text frames on null terminators and keeps every
 * other frame as bytes.
 */
package id3;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import media.TagData;

/** Decodes an ID3v2.2 to v2.4 tag into its text and binary frames. */
public final class Id3Parser {
    /**
     * When this is null, every frame is decoded.
     */
    private final FramePredicate predicate;

    public Id3Parser(FramePredicate predicate) {
        this.predicate = predicate;
    }

    /** Returns null when data does not start with a supported ID3 header. */
    public TagData decode(byte[] data, int size) {
        // Fewer than 10 bytes cannot hold the header.
        if (size < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        int major = data[3];
        int flags = data[5];
        // Only major versions 2 to 4 are handled, and a v2.2 tag with flag bit 0x40 set is
        // rejected.
        if (major < 2 || major > 4 || (major == 2 && (flags & 0x40) != 0)) {
            return null;
        }
        // The tag size at bytes 6 to 9 is synchsafe. The body is capped at size, so a truncated
        // buffer gives a shorter body.
        byte[] body = Arrays.copyOfRange(data, 10, Math.min(size, 10 + int32(data, 6, true)));
        if ((flags & 0x80) != 0) {
            body = removeUnsynchronisation(body);
        }
        int position = 0;
        if ((flags & 0x40) != 0) {
            // The extended header's size excludes its 4 size bytes in v2.3 and includes them in v2.4.
            position = major == 3 ? int32(body, 0, false) + 4 : int32(body, 0, true);
        }
        int headerSize = major == 2 ? 6 : 10;
        int idLength = major == 2 ? 3 : 4;
        ArrayList frames = new ArrayList();
        // A zero byte where a frame id should start marks padding and ends the walk.
        while (body.length - position >= headerSize && body[position] != 0) {
            // A v2.2 size is 3 plain big-endian bytes at offset 3. A v2.3 size is 4 plain bytes,
            // and a v2.4 size is 4 synchsafe bytes, both at offset 4.
            int frameSize = major == 2
                    ? ((body[position + 3] & 0xFF) << 16) | ((body[position + 4] & 0xFF) << 8) | (body[position + 5] & 0xFF)
                    : int32(body, position + 4, major == 4);
            int start = position + headerSize;
            // A negative size, which a v2.3 size with its top bit set produces, stops parsing, as
            // does a size running past the body. Frames already read are kept.
            if (frameSize < 0 || frameSize > body.length - start) {
                break;
            }
            int at = position;
            // The position moves past the frame even when the predicate rejects it.
            position = start + frameSize;
            if (predicate == null || predicate.evaluate(major, body[at], body[at + 1], body[at + 2], major == 2 ? 0 : body[at + 3])) {
                frames.add(decodeFrame(new String(body, at, idLength, StandardCharsets.ISO_8859_1), body, start, frameSize));
            }
        }
        return new TagData(frames);
    }

    private static Object decodeFrame(String id, byte[] data, int start, int size) {
        // Any non-text frame, and any text frame with an empty body, stays as raw bytes.
        if (id.charAt(0) != 'T' || size == 0) {
            return new BinaryFrame(id, Arrays.copyOfRange(data, start, start + size));
        }
        int encoding = data[start];
        // Encoding byte 0 is ISO-8859-1, 1 is UTF-16 (a byte-order mark decides the order,
        // big-endian without one), 2 is UTF-16BE, and any other value is UTF-8.
        Charset charset = encoding == 0 ? StandardCharsets.ISO_8859_1 : encoding == 1 ? StandardCharsets.UTF_16
                : encoding == 2 ? StandardCharsets.UTF_16BE : StandardCharsets.UTF_8;
        int width = encoding == 1 || encoding == 2 ? 2 : 1;
        ArrayList<String> values = new ArrayList<>();
        int end = start + size;
        int from = start + 1;
        // Scans in steps of the character width, starting just after the encoding byte. A
        // terminator is one zero byte, or two for UTF-16, and each terminator ends a value.
        for (int i = from; i + width <= end; i += width) {
            if (data[i] == 0 && data[i + width - 1] == 0) {
                values.add(new String(data, from, i - from, charset));
                from = i + width;
            }
        }
        // Text after the last terminator is kept as a final value.
        if (from < end) {
            values.add(new String(data, from, end - from, charset));
        }
        if (id.equals("TXXX") || id.equals("TXX")) {
            // For TXXX the first value is the description and the rest are the values; a body
            // holding only the encoding byte gets an empty description.
            return new TextFrame(id, values.isEmpty() ? "" : values.remove(0), values);
        }
        return new TextFrame(id, null, values);
    }

    private static int int32(byte[] data, int at, boolean synchsafe) {
        // Synchsafe integers use 7 bits per byte, so bytes 00 00 02 01 give 257 synchsafe but 513
        // plain.
        int shift = synchsafe ? 7 : 8;
        int value = 0;
        for (int i = at; i < at + 4; i++) {
            value = (value << shift) | (data[i] & 0xFF);
        }
        return value;
    }

    /** Drops the 0x00 that follows each 0xFF. */
    private static byte[] removeUnsynchronisation(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        for (int i = 0; i < data.length; i++) {
            out.write(data[i]);
            // For example, FF 00 E0 becomes FF E0, and an FF at the very end is kept as is.
            if ((data[i] & 0xFF) == 0xFF && i + 1 < data.length && data[i + 1] == 0) {
                i++;
            }
        }
        return out.toByteArray();
    }
}
