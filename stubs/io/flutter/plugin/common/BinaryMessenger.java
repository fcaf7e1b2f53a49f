// Stand-in for Flutter's BinaryMessenger, which the engine hands to its plug-ins: send passes a message to the channel's handler, whose reply arrives through the callback.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    /** Receives the reply to a sent message; null when nobody answered. */
    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    /** Handles the messages that arrive on one channel. */
    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    void send(String channel, ByteBuffer message, BinaryReply reply);

    void setMessageHandler(String channel, BinaryMessageHandler handler);
}
