// Stand-in for the ffmpeg-kit Flutter plug-in's result handler: hands replies and events to Flutter's sinks.
package com.antonkarpenko.ffmpegkit;

import messaging.EventStream;
import messaging.ResultCallback;
import messaging.ResultHandler;

public final class FFmpegKitFlutterMethodResultHandler {
    public static void a(ResultCallback result) {
        if (result != null) {
            result.notImplemented();
        }
    }

    public static void c(EventStream events, Object event) {
        if (events != null) {
            events.success(event);
        }
    }

    public static void d(Object value, ResultHandler result) {
        if (result != null) {
            result.success(value);
        }
    }
}
