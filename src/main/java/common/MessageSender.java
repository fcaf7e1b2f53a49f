/*
 * Passes every constructor argument unchanged to BasicMessageChannel, so it sends and receives
 * exactly as that channel does.
 */
package common;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

/** The message channel under another name. */
public final class MessageSender extends BasicMessageChannel {
    public MessageSender(BinaryMessenger messenger, String name, messaging.Codec codec, Object taskQueue, int kind) {
        super(messenger, name, codec, taskQueue, kind);
    }
}
