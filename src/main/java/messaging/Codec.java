package messaging;

import io.flutter.plugin.common.MessageCodec;

/** The message codec: encodes a message and decodes it back. */
public interface Codec extends MessageCodec {
}
