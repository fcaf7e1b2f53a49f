// Stand-in for Flutter's FlutterActivity: hosts the engine and hands its binary messenger to the subclass to register channels on.
package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

import t8.f_2;

public class HostActivity extends Activity {
    /** The engine's messenger, set in onCreate. */
    public f_2 messenger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messenger = new Messenger();
        configureFlutterEngine(messenger);
    }

    /** Called once from onCreate with the engine's messenger (FlutterActivity.configureFlutterEngine role). */
    protected void configureFlutterEngine(f_2 messenger) {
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
    static final class Messenger implements f_2 {
        private final HashMap<String, b_2> handlers = new HashMap<>();

        @Override
        public void send(String channel, ByteBuffer message, a_2 reply) {
            b_2 handler = handlers.get(channel);
            if (handler != null) {
                handler.a(received(message), bytes -> {
                    if (reply != null) {
                        reply.a(received(bytes));
                    }
                });
            } else if (reply != null) {
                reply.a(null);
            }
        }

        @Override
        public void setMessageHandler(String channel, b_2 handler) {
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
