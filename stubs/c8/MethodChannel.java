// Stand-in for Flutter's MethodChannel with its standard method codec: method calls and result envelopes over a binary messenger.
package c8;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import t8.f_2;
import t8.w_2;
import t8.x_2;

public class MethodChannel extends x_2 {
    /** Receives the calls that arrive on the channel. */
    public interface Handler {
        void onMethodCall(String method, Object arguments, i_2 result);
    }

    public final f_2 messenger;
    public final String name;

    public MethodChannel(f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** A call is the method name then the arguments; a handler that throws answers with the error "error". */
    public void setMethodCallHandler(Handler handler) {
        messenger.setMessageHandler(name, (message, reply) -> {
            message.order(ByteOrder.nativeOrder());
            i_2 result = new i_2() {
                public void a() {
                    reply.a(null);
                }

                public void b(String code, String text, Object details) {
                    reply.a(encode(1, code, text, details));
                }

                public void c(Object value) {
                    reply.a(encode(0, value));
                }
            };
            try {
                handler.onMethodCall((String) e(message), e(message), result);
            } catch (RuntimeException ex) {
                result.b("error", ex.getMessage(), null);
            }
        });
    }

    /** Sends a call; the reply envelope is 0 then the result, or 1 then code, message and details; no reply means not implemented. */
    public void invokeMethod(String method, Object arguments, i_2 callback) {
        messenger.send(name, encode(-1, method, arguments), reply -> {
            if (reply == null) {
                callback.a();
                return;
            }
            reply.order(ByteOrder.nativeOrder());
            if (reply.get() == 0) {
                callback.c(e(reply));
            } else {
                callback.b((String) e(reply), (String) e(reply), e(reply));
            }
        });
    }

    /** The tag byte (none when negative) then the values, left as Flutter leaves a sent buffer: position at the end. */
    private ByteBuffer encode(int tag, Object... values) {
        w_2 out = new w_2();
        if (tag >= 0) {
            out.write(tag);
        }
        for (Object value : values) {
            k(out, value);
        }
        return ByteBuffer.allocateDirect(out.size()).put(out.buffer(), 0, out.size());
    }
}
