// Stand-in for Flutter's BasicMessageChannel: encodes with its codec, sends on the messenger and decodes the reply.
package io.flutter.plugin.common;

public class BasicMessageChannel {
    /** Receives the decoded reply; null when nobody answered. */
    public interface Reply {
        void reply(Object reply);
    }

    public final BinaryMessenger messenger;
    public final String name;
    public final MessageCodec codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, Reply reply) {
        messenger.send(name, codec.encodeMessage(message),
                reply == null ? null : bytes -> reply.reply(bytes == null ? null : codec.decodeMessage(bytes)));
    }
}
