package app.bluetooth;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import outcome.Outcome;
import outcome.OutcomeFailure;

/**
 * Turns Flutter's reply into a result for callback: a list of one item is success, a longer list
 * is [code, message, details] of an error, and anything else means nobody listened.
 */
public final class ReplyHandler implements BasicMessageChannel.Reply {
    public final Function1 callback;
    public final String channelName;
    public final int kind;

    public ReplyHandler(Function1 callback, String channelName, int kind) {
        this.callback = callback;
        this.channelName = channelName;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
        Object result = Unit.INSTANCE;
        if (!(reply instanceof List)) {
            result = new OutcomeFailure(new PlatformError("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", ""));
        } else if (((List) reply).size() > 1) {
            List list = (List) reply;
            result = new OutcomeFailure(new PlatformError((String) list.get(0), (String) list.get(1), list.get(2)));
        }
        callback.invoke(new Outcome(result));
    }
}
