/*
 * A test BinaryMessenger: send decodes the outgoing buffer with c0.e_2.r(), answers through the
 * callback before returning, and ignores handler registration.
 */
package app.bluetooth;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** Records channels and decoded messages; answers with reply (null: nobody listens). */
final class FakeMessenger implements BinaryMessenger {
    final List<String> channels = new ArrayList<>();
    final List<Object> messages = new ArrayList<>();
    /**
     * Starts as an empty list, which the callback channel in CentralTest treats as success.
     */
    Object reply = List.of();

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        channels.add(channel);
        // Rewinding first makes decoding start at position zero, whatever position the sender
        // left.
        messages.add(c0.e_2.r().decodeMessage((ByteBuffer) message.rewind()));
        ByteBuffer answer = reply == null ? null : c0.e_2.r().encodeMessage(reply);
        // The encoded answer is rewound too, so the reader starts at its first byte.
        callback.reply(answer == null ? null : (ByteBuffer) answer.rewind());
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
    }
}
