package t8;

import java.nio.ByteBuffer;

/** Stand-in for Flutter's message codec: turns one message into bytes and back. */
public interface o_2 {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
