// Stand-in for Flutter's MethodChannel with its standard method codec: method calls and result envelopes over a binary messenger.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MethodChannel extends StandardMessageCodec {
    /** Receives the calls that arrive on the channel. */
    public interface Handler {
        void onMethodCall(String method, Object arguments, Result result);
    }

    /** The one answer to a method call. */
    public interface Result {
        /** The method is not implemented. */
        void notImplemented();

        /** Error. */
        void error(String code, String message, Object details);

        /** Success. */
        void success(Object result);
    }

    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** A call is the method name then the arguments; a handler that throws answers with the error "error". */
    public void setMethodCallHandler(Handler handler) {
        messenger.setMessageHandler(name, (message, reply) -> {
            message.order(ByteOrder.nativeOrder());
            Result result = new Result() {
                public void notImplemented() {
                    reply.reply(null);
                }

                public void error(String code, String text, Object details) {
                    reply.reply(encode(1, code, text, details));
                }

                public void success(Object value) {
                    reply.reply(encode(0, value));
                }
            };
            try {
                handler.onMethodCall((String) readValue(message), readValue(message), result);
            } catch (RuntimeException ex) {
                result.error("error", ex.getMessage(), null);
            }
        });
    }

    /** Sends a call; the reply envelope is 0 then the result, or 1 then code, message and details; no reply means not implemented. */
    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, encode(-1, method, arguments), reply -> {
            if (reply == null) {
                callback.notImplemented();
                return;
            }
            reply.order(ByteOrder.nativeOrder());
            if (reply.get() == 0) {
                callback.success(readValue(reply));
            } else {
                callback.error((String) readValue(reply), (String) readValue(reply), readValue(reply));
            }
        });
    }

    /** The tag byte (none when negative) then the values, left as Flutter leaves a sent buffer: position at the end. */
    private ByteBuffer encode(int tag, Object... values) {
        ExposedByteArrayOutputStream out = new ExposedByteArrayOutputStream();
        if (tag >= 0) {
            out.write(tag);
        }
        for (Object value : values) {
            writeValue(out, value);
        }
        return ByteBuffer.allocateDirect(out.size()).put(out.buffer(), 0, out.size());
    }
}
