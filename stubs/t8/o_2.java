// Stand-in for Flutter's MessageCodec: turns one message into bytes and back.
package t8;

import java.nio.ByteBuffer;

public interface o_2 {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
