package t8;

import java.nio.ByteBuffer;

/**
 * Stand-in for Flutter's binary messenger, which the Flutter engine hands to its plug-ins: send
 * passes a message to the handler set for a channel, whose reply arrives through the callback.
 */
public interface f_2 {
    /** Receives the reply to a sent message; null when nobody answered. */
    interface a_2 {
        void a(ByteBuffer reply);
    }

    /** Handles the messages that arrive on one channel. */
    interface b_2 {
        void a(ByteBuffer message, a_2 reply);
    }

    void send(String channel, ByteBuffer message, a_2 reply);

    void setMessageHandler(String channel, b_2 handler);
}
