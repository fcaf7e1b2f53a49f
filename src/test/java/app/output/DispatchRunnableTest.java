/*
 * Drives DispatchRunnable, which mostly takes a numeric kind and a target, through each kind used
 * here under Robolectric, and checks the effects on the target. Other constructors, taking an
 * engine handle, a PlayerInternal or a PlayerMessage, are run directly. Most tests build a target,
 * dispatch through run, and record callbacks in the log list. Run-once behaviour is checked by
 * dispatching twice. Where the code under test posts work, the test advances the main Looper
 * before asserting, so the order of dispatch and delivery is part of what is verified.
 */
package app.output;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.EventCollector;
import analytics.EventInvoker;
import app.bluetooth.BleCallbackChannel;
import app.bluetooth.BlePlugin;
import app.bluetooth.BluetoothAdapterState;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Choreographer;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import audio.AudioSourceStopper;
import bandwidth.BandwidthEstimator;
import bandwidth.NetworkTypeListener;
import chain.Step;
import common.ConnectivityListener;
import common.PendingResult;
import common.ResultFactory;
import io.flutter.plugin.common.BinaryMessenger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import media.AudioSessionHolder;
import media.HandlerWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import player.PlaybackFailure;
import player.PlayerEngine;
import player.PlayerInternal;
import player.PlayerMessage;
import playback.NoisyAudioReceiver;
import processing.ProcessingRequest;
import processing.RequestCallback;
import receiver.ReceiverRegistration;
import recording.AudioSource;
import recording.AudioSourceCallback;
import ref.Box;
import refresh.RefreshController;
import task.RunnableHolder;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * JUnit creates a new instance for each test method, so log starts empty in every test.
     */
    final List<Object> log = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh DispatchRunnable on each call and runs it on the calling thread, so its
     * effects are visible on the next line.
     */
    static void run(int kind, Object target) {
        new DispatchRunnable(kind, target).run();
    }

    @Test
    public void dispatcherDeliversMatchingResultOnce() {
        OutputDispatcher dispatcher = new OutputDispatcher();
        // The second argument, 5, is the frame number, as the message checked in
        // startedOutputDeliversOnce shows. Only the result stored under key 5 matches it.
        dispatcher.started.add(new StartedOutput(false, 5, 100, 3, 4, log::add));
        dispatcher.results.put(6L, new OutputResult("other"));
        dispatcher.results.put(5L, new OutputResult("r"));
        run(0, dispatcher);
        // The second dispatch finds nothing left to deliver. So log holds a single entry, and the
        // unmatched result under key 6 stays in the map.
        run(0, dispatcher);
        assertEquals(List.of("r"), log);
        assertEquals(1, dispatcher.results.size());
    }

    @Test
    public void lifecyclePauseThenStop() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        owner.v.addObserver((LifecycleEventObserver) (source, event) -> log.add(event.name()));
        // A fresh owner must emit ON_PAUSE and then ON_STOP, in that order.
        run(1, owner);
        assertEquals(List.of("ON_PAUSE", "ON_STOP"), log);
        assertTrue(owner.s && owner.t);
        ProcessLifecycleOwner resumed = new ProcessLifecycleOwner();
        // The same dispatch on an owner with this value set to 1 must add no events, so log stays
        // at two entries.
        resumed.r = 1;
        resumed.v.addObserver((LifecycleEventObserver) (source, event) -> log.add(event));
        run(1, resumed);
        assertEquals(2, log.size());
        assertFalse(resumed.t);
    }

    @Test
    public void pendingRunnableRunsOnceAndStaysSetWhenItThrows() {
        RunnableHolder holder = new RunnableHolder();
        holder.pending = () -> log.add("ran");
        // Dispatching twice shows that pending is cleared after a normal run, so the runnable runs
        // only once.
        run(2, holder);
        run(2, holder);
        assertEquals(List.of("ran"), log);
        Runnable failing = () -> { throw new IllegalStateException(); };
        holder.pending = failing;
        // When the runnable throws, the exception propagates and pending keeps the failing
        // runnable, so clearing happens only after a normal return.
        assertThrows(IllegalStateException.class, () -> run(2, holder));
        assertSame(failing, holder.pending);
    }

    @Test
    public void callThroughs() {
        // Each of these kinds calls straight through to its target. Log order matches the call
        // order because every call runs synchronously.
        run(3, new task.DeferredTask() { public void run() { log.add(3); } });
        run(4, (callback.Callback) () -> log.add(4));
        run(6, (common.DeferredWork) () -> log.add(6));
        Step first = new Step() { public void execute() { log.add("first"); } };
        first.next = new Step() { public void execute() { log.add(12); } };
        // Kind 12 runs first.next rather than first itself, so "first" must never appear in the
        // log.
        run(12, first);
        run(13, (messaging.ResultCallback) () -> log.add(13));
        run(14, (function.Thunk) () -> log.add(14));
        run(18, new video.FrameReleaseController(() -> log.add(18)));
        run(21, (render.Invalidation) () -> log.add(21));
        assertEquals(List.of(3, 4, 6, 12, 13, 14, 18, 21), log);
        video.VideoFrameTracker tracker = new video.VideoFrameTracker();
        // Kind 19 must leave the pending-frame count of a fresh tracker at -1.
        run(19, tracker);
        assertEquals(-1, tracker.pendingFrames);
        io.flutter.plugin.platform.q_2 view = new io.flutter.plugin.platform.q_2();
        view.active = true;
        // Kind 27 must clear the active flag set just above.
        run(27, view);
        assertFalse(view.active);
        new DispatchRunnable(new engine.EngineHandle(), true).run();
        // With a null handle, construction succeeds but run throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new DispatchRunnable((engine.EngineHandle) null, true).run());
    }

    @Test
    public void resultDeliveredUnderLockOnce() {
        ResultFactory factory = new ResultFactory(log::add);
        PendingResult result = new PendingResult("v");
        factory.scheduledTask = "task";
        factory.pendingResult = result;
        // Kind 5 hands the pending result to the callback and nulls both fields, so the second
        // dispatch delivers nothing.
        run(5, factory);
        run(5, factory);
        assertEquals(List.of(result), log);
        assertNull(factory.scheduledTask);
        assertNull(factory.pendingResult);
    }

    @Test
    public void audioStopAndStartFollowState() {
        AudioSource source = new AudioSource(new AudioSourceStopper(Runnable::run, null));
        // Starting from state 2 while sending, kind 7 drops the state to 1 and stops sending.
        source.state = 2;
        source.sending = true;
        run(7, source);
        assertEquals(1, source.state);
        assertFalse(source.sending);
        // Kind 9 in state 1 only marks a start as pending. Once the state is back at 2, the same
        // kind starts sending.
        run(9, new AudioSourceCallback(source));
        assertTrue(source.pendingStart);
        assertFalse(source.sending);
        source.state = 2;
        run(9, new AudioSourceCallback(source));
        assertTrue(source.sending);
        // In state 3, kind 7 changes neither the state nor sending.
        source.state = 3;
        run(7, source);
        assertEquals(3, source.state);
        assertTrue(source.sending);
    }

    @Test
    public void noisyAudioPausesWhileRegistered() {
        NoisyAudioReceiver receiver = new NoisyAudioReceiver(new NoisyAudioReceiver.Listener((reason, play) -> log.add(reason + "," + play)));
        Intent noisy = new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // Before the receiver's state is marked registered, a noisy-audio broadcast is ignored.
        receiver.onReceive(app, noisy);
        assertTrue(log.isEmpty());
        receiver.state.registered = true;
        receiver.onReceive(app, noisy);
        // Once registered, the receiver reports reason 3 with play false to the listener.
        assertEquals(List.of("3,false"), log);
        app.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        // Kind 10 unregisters the receiver. A second attempt throws IllegalArgumentException from
        // the platform, because the receiver is no longer registered.
        run(10, new ReceiverRegistration(app, receiver));
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
        assertThrows(IllegalArgumentException.class, () -> run(10, new ReceiverRegistration(app, receiver)));
    }

    @Test
    public void adapterAvailabilityIsSentToFlutter() {
        BlePlugin plugin = new BlePlugin();
        // With no callback channel set, kind 15 must not throw.
        run(15, plugin);
        plugin.callbackChannel = new BleCallbackChannel(new BinaryMessenger() {
            public void send(String channel, java.nio.ByteBuffer message, BinaryMessenger.BinaryReply reply) {
                log.add(channel);
                // Records the channel name and the decoded message, so the final assertion can
                // check both.
                log.add(c0.e_2.r().decodeMessage(message.flip()));
            }
            public void setMessageHandler(String channel, BinaryMessenger.BinaryMessageHandler handler) { }
        }, "x");
        // With a channel set but no BluetoothManager, kind 15 throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(15, plugin));
        plugin.bluetoothManager = app.getSystemService(BluetoothManager.class);
        // 12 is BluetoothAdapter.STATE_ON, which must be reported as POWERED_ON on the channel
        // suffixed with the given name.
        shadowOf(plugin.bluetoothManager.getAdapter()).setState(12);
        run(15, plugin);
        assertEquals(List.of("dev.flutter.pigeon.universal_ble.UniversalBleCallbackChannel.onAvailabilityChanged.x",
                List.of(BluetoothAdapterState.POWERED_ON)), log);
    }

    @Test
    public void refreshBeginsOnlyWhenPendingAndIdle() {
        // begin records the active flag at the moment it is called. Kind 16 calls it only while
        // pending is set and clears pending, so the second dispatch adds nothing.
        RefreshController controller = new RefreshController() { public void begin() { log.add(active); } };
        controller.pending = true;
        run(16, controller);
        run(16, controller);
        assertEquals(List.of(true), log);
        assertFalse(controller.pending);
    }

    @Test
    public void networkTypeChangeResetsBandwidth() {
        BandwidthEstimator estimator = new BandwidthEstimator(app, false, new Object());
        estimator.initialBitrates.put(5, 7_000L);
        estimator.sampleBytes = 123;
        estimator.totalBytes = 9;
        estimator.samples.entries.add("old");
        estimator.samples.sortOrder = 1;
        estimator.listeners.add((elapsed, bytes, bitrate) -> log.add(elapsed + "," + bytes + "," + bitrate));
        NetworkTypeListener listener = new NetworkTypeListener(estimator);
        ConnectivityListener connectivity = new ConnectivityListener(Runnable::run);
        connectivity.listeners.add(new WeakReference<>(listener));
        // Type 5 has a stored initial bitrate of 7000, so the estimator switches to it. It reports
        // 0 elapsed, the 123 sample bytes and 7000 to its listener, then zeroes its byte counts
        // and sample list and resets the sort order to -1.
        connectivity.updateNetworkType(5);
        assertEquals(5, estimator.networkType);
        assertEquals("US", estimator.countryCode);
        assertEquals(7_000L, estimator.initialBitrate);
        assertEquals(List.of("0,123,7000"), log);
        assertEquals(0, estimator.sampleBytes + estimator.totalBytes + estimator.samples.entries.size());
        assertEquals(-1, estimator.samples.sortOrder);
        // A change to type 2 must leave the estimator at type 5.
        connectivity.updateNetworkType(2);
        assertEquals(5, estimator.networkType);

        BandwidthEstimator other = new BandwidthEstimator(app, true, new Object());
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkCountryIso("gb");
        connectivity.listeners.add(new WeakReference<>(new NetworkTypeListener(other)));
        // The estimator built with true takes type 1 but leaves its country code null at this
        // step.
        connectivity.updateNetworkType(1);
        assertEquals(1, other.networkType);
        assertNull(other.countryCode);
        // On the change to type 4, the country code is read from the telephony ISO and
        // upper-cased, "gb" to "GB". Type 4 has no stored bitrate, so the default applies.
        connectivity.updateNetworkType(4);
        assertEquals("GB", other.countryCode);
        assertEquals(BandwidthEstimator.DEFAULT_INITIAL_BITRATE, other.initialBitrate);
    }

    @Test
    public void vsyncIsPosted() {
        video.VsyncListener listener = new video.VsyncListener(Choreographer.getInstance());
        // The vsync callback goes through the Choreographer, so the main looper must advance
        // before lastVsyncNs is set.
        run(20, listener);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertTrue(listener.lastVsyncNs > 0);
    }

    @Test
    public void captureStartedMarksOnceAndNotAfterAbort() {
        RequestCallback callback = new RequestCallback();
        Box box = new Box();
        // An empty box is tolerated. Once it holds a request, kind 22 marks that request's
        // callback as started, but not when the callback is already aborted.
        run(22, new common.CaptureEvent(box));
        box.value = new ProcessingRequest(7, callback);
        run(22, new common.CaptureEvent(box));
        assertTrue(callback.started);
        RequestCallback aborted = new RequestCallback();
        aborted.aborted = true;
        box.value = new ProcessingRequest(8, aborted);
        run(22, new common.CaptureEvent(box));
        assertFalse(aborted.started);
    }

    @Test
    public void selectorLaunchErrors() {
        credentials.ResultCallback callback = new credentials.ResultCallback() {
            public void onError(Object error) { log.add(((Exception) error).getMessage()); }
            public void onResult(Object result) { }
        };
        // Both request kinds must report a launch failure to onError here. Only the second
        // message's prefix is checked.
        run(23, new selector.SelectorRequest(callback));
        run(28, new signin.SignInRequest(callback));
        assertEquals(2, log.size());
        assertTrue(((String) log.get(1)).startsWith("Failed to launch the selector UI."));
    }

    @Test
    public void audioSessionIdIsStoredAndPosted() {
        AudioSessionHolder session = new AudioSessionHolder(new HandlerWrapper(new Handler(Looper.getMainLooper())));
        session.listener = log::add;
        // Kind 24 stores the session id at once but posts the listener call to the main handler,
        // so nothing is logged until the looper idles.
        run(24, new PlayerEngine(app, session));
        assertTrue(log.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(session.sessionId), log);
        assertTrue(session.sessionId > 0);
    }

    @Test
    public void analyticsEvents() {
        EventCollector collector = new EventCollector();
        collector.listeners.listeners.add((id, event) -> log.add(id + ":" + ((EventInvoker) event).kind));
        // The PlayerInternal constructor with 0, followed by kind 99 on the collector, must emit
        // events with ids 1034 and 1028 and kinds 2 and 10, in that order.
        new DispatchRunnable(new PlayerInternal(collector), 0).run();
        run(99, collector);
        assertEquals(List.of("1034:2", "1028:10"), log);
    }

    @Test
    public void playerMessageDeliveryAndFailure() {
        PlayerMessage message = new PlayerMessage((type, payload) -> log.add(type + "" + payload), 3, "p");
        // A null PlayerInternal is accepted. The message reaches its target with its type and
        // payload and is marked both processed and delivered.
        new DispatchRunnable((PlayerInternal) null, message).run();
        assertEquals(List.of("3p"), log);
        assertTrue(message.isProcessed && message.isDelivered);
        PlayerMessage cancelled = new PlayerMessage((type, payload) -> log.add(type + "" + payload), 4, "c");
        cancelled.isCanceled = true;
        // A canceled message is never handed to its target and stays undelivered.
        new DispatchRunnable((PlayerInternal) null, cancelled).run();
        assertEquals(List.of("3p"), log);
        assertFalse(cancelled.isDelivered);
        PlaybackFailure failure = new PlaybackFailure("bad");
        PlayerMessage failing = new PlayerMessage((type, payload) -> { throw failure; }, 1, null);
        // A PlaybackFailure from the target comes back as the cause of a RuntimeException, and the
        // message is still marked processed.
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> new DispatchRunnable((PlayerInternal) null, failing).run());
        assertSame(failure, thrown.getCause());
        assertTrue(failing.isProcessed);
    }

    @Test
    public void frameCounterMatchesByOffset() {
        // At offset 0 only equal numbers match. Once the offset is set to -2, the pair 7 and 5
        // matches.
        assertTrue(FrameCounter.INSTANCE.matches(5, 5));
        assertFalse(FrameCounter.INSTANCE.matches(7, 5));
        FrameCounter.INSTANCE.value.value = -2L;
        // INSTANCE is a shared singleton, so the finally block restores the offset to 0 for later
        // tests, even if the assertion fails.
        try {
            assertTrue(FrameCounter.INSTANCE.matches(7, 5));
        } finally {
            FrameCounter.INSTANCE.value.value = 0L;
        }
    }

    @Test
    public void startedOutputDeliversOnce() {
        StartedOutput output = new StartedOutput(false, 7, 100, 3, 4, log::add);
        // A second deliver throws with a message that names output 3, frame 7 and the argument 9,
        // and the second result never reaches the callback.
        output.deliver(9, "r");
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> output.deliver(9, "again"));
        assertEquals("Output 3 at FrameNumber(value=7) for 9 was completed multiple times!", e.getMessage());
        assertEquals(List.of("r"), log);
    }
}
