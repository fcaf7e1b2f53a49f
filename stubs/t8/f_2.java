// Stand-in for Flutter's BinaryMessenger, which the engine hands to its plug-ins: send passes a message to the channel's handler, whose reply arrives through the callback.
package t8;

import java.nio.ByteBuffer;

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
