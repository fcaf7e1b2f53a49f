package common;

import java.util.List;

/** The message channel under another name: send is c0.y_2.D. */
public final class MessageSender extends c0.y_2 {
    public MessageSender(t8.f_2 messenger, String name, messaging.Codec codec, Object taskQueue, int kind) {
        super(messenger, name, codec, taskQueue, kind);
    }

    public void send(List message, c0.y_2.a_2 reply) {
        D(message, reply);
    }
}
