// Stand-in for Flutter's BasicMessageChannel: encodes with its codec, sends on the messenger and decodes the reply.
package c0;

public class y_2 {
    /** Receives the decoded reply; null when nobody answered. */
    public interface a_2 {
        void a(Object reply);
    }

    public final t8.f_2 messenger;
    public final String name;
    public final t8.o_2 codec;

    public y_2(t8.f_2 messenger, String name, t8.o_2 codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void D(Object message, a_2 reply) {
        messenger.send(name, codec.encodeMessage(message),
                reply == null ? null : bytes -> reply.a(bytes == null ? null : codec.decodeMessage(bytes)));
    }
}
