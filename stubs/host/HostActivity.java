// Stand-in for Flutter's FlutterActivity: hosts the engine and hands its binary messenger to the subclass to register channels on.
package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

public class HostActivity extends Activity {
    /** The engine's messenger, set in onCreate. */
    public BinaryMessenger messenger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messenger = new Messenger();
        configureFlutterEngine(messenger);
    }

    /** Called once from onCreate with the engine's messenger (FlutterActivity.configureFlutterEngine role). */
    protected void configureFlutterEngine(BinaryMessenger messenger) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Routes each message to the handler set for its channel and hands back the reply; with no handler the reply is
     * null. As in the engine, a sent buffer holds the bytes before its position, and the receiver gets a copy read from 0.
     */
    static final class Messenger implements BinaryMessenger {
        private final HashMap<String, BinaryMessageHandler> handlers = new HashMap<>();

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply reply) {
            BinaryMessageHandler handler = handlers.get(channel);
            if (handler != null) {
                handler.onMessage(received(message), bytes -> {
                    if (reply != null) {
                        reply.reply(received(bytes));
                    }
                });
            } else if (reply != null) {
                reply.reply(null);
            }
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            handlers.put(channel, handler);
        }

        private static ByteBuffer received(ByteBuffer sent) {
            if (sent == null) {
                return null;
            }
            ByteBuffer copy = ByteBuffer.allocateDirect(sent.position()).put(sent.duplicate().flip());
            return copy.flip().order(ByteOrder.nativeOrder());
        }
    }
}
