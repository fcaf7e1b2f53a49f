/*
 * Exercises the three-argument DispatchRunnable, which pairs a target, a numeric kind and an
 * argument, under Robolectric. The kinds cover sign-in, sinks, camera source shutdown, audio,
 * result relays, network type detection, wake locks and session events. Each test builds real or
 * minimal collaborators, dispatches synchronously through run, and checks state or the shared log.
 * Some paths post work to the main Looper or finish on another thread, so those tests idle the
 * looper or poll before asserting. The shutdown tests dispatch a second stop to check that a
 * repeated stop still completes its Completer.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import app.camera.WakeLockManager;
import audio.AudioSource;
import audio.AudioSourceException;
import audio.AudioSourceStopper;
import audio.StopTask;
import camera.*;
import channels.MethodResult;
import channels.ResultRelay;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import common.*;
import futures.Completer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;
import jobs.CancellableJob;
import lazy.LazyValue;
import model.Event;
import model.SessionConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import pipeline.Sink;
import player.*;
import presence.CameraIdCollector;
import queue.PendingQueue;
import recording.Recorder;
import resources.ManagedResource;
import session.PlayerHolder;
import session.SessionHolder;
import signin.SignInRequest;
import stats.RecordingStats;
import video.ListenerSet;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    final List<Object> log = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs on the calling thread. What the argument must be depends on kind.
     */
    static void run(Object target, int kind, Object argument) {
        new DispatchRunnable(target, kind, argument).run();
    }

    @Test
    public void signInTaskGoesToTheHub() {
        SignInHubActivity hub = new SignInHubActivity();
        SignInRequest request = new SignInRequest(null);
        // Kind 0 must start a SignInTask on the hub that carries both the request and the hub
        // itself.
        run(hub, 0, request);
        SignInTask task = (SignInTask) hub.q.started.get(0);
        assertSame(request, task.request);
        assertSame(hub, task.activity);
    }

    @Test
    public void sinksAndReleasables() {
        Item item = new Item();
        Snapshot snapshot = new Snapshot();
        Completion completion = new Completion();
        // Kinds 1 and 4 push the target into the sink argument, while kind 5 pushes the argument
        // into the target sink.
        run(item, 1, (Sink) log::add);
        run(snapshot, 4, (Sink) log::add);
        run((CompletionSink) log::add, 5, completion);
        // Kind 3 releases the target and then the argument, and skips a null argument.
        run((Releasable) () -> log.add("first"), 3, (Releasable) () -> log.add("second"));
        run((Releasable) () -> log.add("only"), 3, null);
        // Kind 16 on a peripheral manager with a null argument must neither throw nor log.
        run(new app.bluetooth.PeripheralManager(app, null), 16, null);
        assertEquals(List.of(item, snapshot, completion, "first", "second", "only"), log);
    }

    @Test
    public void cameraIdSourceStopsOnce() throws Exception {
        PendingQueue queue = new PendingQueue();
        queue.current = "x";
        queue.count = 2;
        queue.pending.addAll(List.of("a", "b"));
        CameraIdCollector collector = new CameraIdCollector();
        collector.collecting.set(true);
        FutureTask<Object> job = new FutureTask<>(() -> null);
        collector.job = new CancellableJob(job);
        ManagedResource.Owner owner = new ManagedResource.Owner();
        owner.handle.set((support.ResourceHandle) () -> log.add("closed"));
        ManagedResource resource = new ManagedResource(owner);
        LazyValue session = new LazyValue(() -> resource);
        // getValue forces the resource to be created, so the stop has something to close.
        session.getValue();
        HandlerThread thread = new HandlerThread("scheduler");
        thread.start();
        ExecutorService pool = Executors.newSingleThreadExecutor();
        SourceController controller = new SourceController(new PresenceTracker(queue, collector, session), thread, new PooledExecutor(pool));
        Completer done = new Completer();
        // Kind 2 stops the whole source. It deactivates and empties the queue, stops collection
        // and cancels the job, closes the resource, quits the scheduler thread, shuts the pool
        // down and completes done.
        run(controller, 2, done);
        assertTrue(done.isDone() && resource.closed && job.isCancelled() && pool.isShutdown());
        assertFalse(queue.active || collector.collecting.get());
        assertNull(queue.current);
        assertEquals(0, queue.count + queue.pending.size());
        assertNull(collector.job);
        // join waits up to one second for the handler thread to end after its looper quits.
        thread.join(1000);
        assertFalse(thread.isAlive());
        Completer again = new Completer();
        // A second stop still completes its Completer, but the resource is not closed again, so
        // "closed" is logged once.
        run(controller, 2, again);
        assertTrue(again.isDone());
        assertEquals(List.of("closed"), log);

        // This initializer throws if it ever runs, so stopping a controller whose session was
        // never created must skip closing. Null thread and pool arguments are also accepted.
        LazyValue unused = new LazyValue(() -> { throw new AssertionError(); });
        LazyValue closed = new LazyValue(() -> resource);
        closed.getValue();
        Completer skipped = new Completer();
        run(new SourceController(new PresenceTracker(new PendingQueue(), new CameraIdCollector(), unused), null, null), 2, skipped);
        assertTrue(skipped.isDone());
        Completer failed = new Completer();
        // This session returns the resource already closed above, so closing it again throws
        // IllegalStateException and the Completer stays incomplete.
        assertThrows(IllegalStateException.class, () -> run(new SourceController(new PresenceTracker(new PendingQueue(), new CameraIdCollector(), closed), null, null), 2, failed));
        assertFalse(failed.isDone());
    }

    @Test
    public void audioCallbackSwapAndRelease() {
        AudioSourceStopper stopper = new AudioSourceStopper(log::add, null);
        AudioSource source = new AudioSource(stopper);
        video.SourceCallback callback = new video.SourceCallback() { };
        // Kind 6 installs the callback while the source is live.
        run(source, 6, callback);
        assertSame(callback, source.callback);
        source.state = 2;
        source.pending.add("request");
        Completer done = new Completer();
        // Kind 7 completes done, stops the monitor and the stopper, clears the callback, sets
        // state 3, empties pending and hands a StopTask to the stopper's executor, which is
        // log::add here.
        run(source, 7, done);
        assertTrue(done.isDone() && source.monitor.stopped.get() && stopper.stopping.get());
        assertNull(source.callback);
        assertEquals(3, source.state);
        assertTrue(source.pending.isEmpty());
        assertTrue(log.get(0) instanceof StopTask);
        // After the stop, kind 6 no longer installs a callback.
        run(source, 6, callback);
        assertNull(source.callback);
        AudioSource sharing = new AudioSource(stopper);
        // A second source sharing a stopper that is already stopping submits no further task.
        run(sharing, 7, new Completer());
        assertEquals(1, log.size());
        Completer failed = new Completer();
        // If the executor throws, the Completer completes exceptionally and the exception does not
        // propagate.
        run(new AudioSource(new AudioSourceStopper(task -> { throw new IllegalStateException(); }, null)), 7, failed);
        assertTrue(failed.isCompletedExceptionally());
    }

    @Test
    public void recorderStatsAndErrors() {
        AudioSource source = new AudioSource(null);
        source.amplitude = 0.5;
        RecordingStats stats = new RecordingStats();
        Recorder recorder = new Recorder(stats, (errors.ErrorConsumer) log::add);
        // Kind 8 copies the source amplitude into the recorder's stats.
        run(source, 8, recorder);
        assertEquals(0.5, stats.audioAmplitude, 0);
        AudioSourceException error = new AudioSourceException("mic");
        // Kind 9 forwards only AudioSourceException to the error consumer and drops other
        // exceptions.
        run(recorder, 9, error);
        run(recorder, 9, new RuntimeException());
        assertEquals(List.of(error), log);
    }

    @Test
    public void audioFocusOpensWithTheSharedAudioManager() {
        AudioFocusController controller = new AudioFocusController();
        // Kind 10 must fill the shared static audio manager from the application, after which
        // block(1) returns true.
        run(app, 10, controller);
        assertNotNull(compat.EqualityHelper.audioManager);
        assertTrue(controller.block(1));
    }

    @Test
    public void resultRelays() {
        MethodResult result = new MethodResult() {
            public void success(Object value) { log.add(value); }
            public void error(String code, String message) { log.add(code + ":" + message); }
        };
        // Kind 11 sends the URI's path to success. Kind 12 sends an error whose text combines a
        // fixed prefix with the exception message.
        run(result, 11, Uri.parse("file:///a/b.txt"));
        run(result, 12, new IOException("disk full"));
        ResultRelay flutter = new ResultRelay(null) {
            public void success(Object value) { if (value == null) throw new OutOfMemoryError(); log.add(value); }
            public void error(String code, String message, Object details) { log.add(code); }
        };
        // Kind 13 relays the value to the wrapped result. The OutOfMemoryError thrown for null
        // must turn into an error with the code out_of_memory instead of propagating.
        run(new ResultRelay(flutter), 13, "v");
        run(new ResultRelay(flutter), 13, null);
        run((messaging.ResultHandler) log::add, 14, "h");
        run((messaging.EventStream) log::add, 15, "e");
        credentials.ResultCallback callback = new credentials.ResultCallback() {
            public void onError(Object error) { log.add(((Exception) error).getMessage()); }
            public void onResult(Object value) { log.add("cleared"); }
        };
        // Kind 27 passes the exception to onError, and kind 28 calls onResult.
        run(callback, 27, new Exception("x"));
        run(callback, 28, new results.PendingResult());
        assertEquals(List.of("/a/b.txt", "Error while saving file:disk full", "v", "out_of_memory", "h", "e", "x", "cleared"), log);
    }

    @Test
    public void valueUpdateIsPosted() {
        ValueHolder holder = new ValueHolder(1, new HandlerDispatcher(new Handler(Looper.getMainLooper())));
        holder.listener = log::add;
        // Kind 17 applies the transform at once, turning 1 into 2, but posts the listener call, so
        // log stays empty until the looper idles.
        run(holder, 17, (Transform) value -> (Integer) value + 1);
        assertEquals(2, holder.value);
        assertTrue(log.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2), log);
    }

    @Test
    public void networkTypePerConnectionAndSubtype() {
        ConnectivityListener listener = new ConnectivityListener(Runnable::run);
        // Kind 18 registers the listener with the application, so later connectivity broadcasts
        // update it.
        run(listener, 18, app);
        // Each row gives the connection type (-1 for no active network), the subtype and the
        // expected network type. For example, mobile subtype 20 must give 9, while the
        // unrecognised subtype 99 must give 6.
        int[][] cases = {{-1, 0, 1}, {ConnectivityManager.TYPE_WIFI, 0, 2}, {ConnectivityManager.TYPE_ETHERNET, 0, 7},
                {ConnectivityManager.TYPE_MOBILE, 20, 9}, {ConnectivityManager.TYPE_MOBILE, 2, 3}, {ConnectivityManager.TYPE_MOBILE, 99, 6},
                {ConnectivityManager.TYPE_BLUETOOTH, 0, 8}};
        for (int[] c : cases) {
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(c[0] < 0 ? null
                    : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, c[0], c[1], true, NetworkInfo.State.CONNECTED));
            app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[2], listener.currentNetworkType());
        }
        // Mobile subtype 13, together with this display info, must give 10.
        shadowOf(app.getSystemService(TelephonyManager.class)).setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(13, 3));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 13, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, listener.currentNetworkType());
    }

    @Test
    public void wakeLockReleaseAndPlayerEvents() throws InterruptedException {
        PowerManager.WakeLock lock = app.getSystemService(PowerManager.class).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "t");
        lock.acquire();
        WakeLockManager manager = new WakeLockManager(lock);
        // Kind 21 with false must leave the lock held.
        run(manager, 21, new AtomicBoolean(false));
        assertTrue(lock.isHeld());
        app.bluetooth.BluetoothBridge bridge = new app.bluetooth.BluetoothBridge(manager);
        run(bridge, 20, new AtomicBoolean(false));
        assertTrue(lock.isHeld());
        // Kind 20 with true releases the lock, but not necessarily before run returns, so the loop
        // polls for up to about one second.
        run(bridge, 20, new AtomicBoolean(true));
        for (int i = 0; i < 100 && lock.isHeld(); i++) {
            Thread.sleep(10);
        }
        assertFalse(lock.isHeld());
        Event event = new Event();
        // Kind 22 forwards the event to the player holder's listener.
        run(new WakeLockManager(new PlayerHolder(log::add)), 22, event);
        assertEquals(List.of(event), log);
    }

    @Test
    public void sessionEventsAndConfig() {
        analytics.EventDispatcher analytics = new analytics.EventDispatcher();
        analytics.listeners.listeners.add((id, e) -> log.add(id + ":" + e.getClass().getSimpleName()));
        SessionCore core = new SessionCore(analytics, log::add);
        core.listeners.listeners.add((id, e) -> log.add(List.of(id, ((EventNotifier) e).event)));
        SessionHolder holder = new SessionHolder(new SessionState(core));
        SessionEvent sessionEvent = new SessionEvent();
        // Kind 23 sends the event straight to the core's log callback.
        run(holder, 23, sessionEvent);
        Event first = new Event();
        Event event = new Event();
        // Each kind 24 event becomes lastEvent and reaches the core's listeners with id 25.
        run(holder, 24, first);
        run(holder, 24, event);
        assertSame(event, core.lastEvent);
        SessionConfig config = new SessionConfig();
        // This constructor stores the config on the core, and kind 26 clears it again.
        new DispatchRunnable(holder, config, new player.EventDispatcher()).run();
        assertSame(config, core.config);
        run(holder, 26, new SessionLock());
        assertNull(core.config);
        // The two analytics entries come after every direct event in the log.
        assertEquals(List.of(sessionEvent, List.of(25, first), List.of(25, event), "1017:EventTask", "1020:StampedEvent"), log);
    }

    @Test
    public void listenerRemoval() {
        ListenerSet set = new ListenerSet();
        video.Listener listener = (id, e) -> { };
        set.listeners.add(listener);
        // Kind 99 removes the given listener from the set.
        run(set, 99, listener);
        assertTrue(set.listeners.isEmpty());
    }
}
