package app.bluetooth;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** Records channels and decoded messages; answers with reply (null: nobody listens). */
final class FakeMessenger implements t8.f_2 {
    final List<String> channels = new ArrayList<>();
    final List<Object> messages = new ArrayList<>();
    Object reply = List.of();

    @Override
    public void send(String channel, ByteBuffer message, a_2 callback) {
        channels.add(channel);
        messages.add(c0.e_2.r().decodeMessage((ByteBuffer) message.rewind()));
        ByteBuffer answer = reply == null ? null : c0.e_2.r().encodeMessage(reply);
        callback.a(answer == null ? null : (ByteBuffer) answer.rewind());
    }

    @Override
    public void setMessageHandler(String channel, b_2 handler) {
    }
}
