/*
 * Packs a target, an argument and an integer kind into one Runnable, so that one class can be
 * posted to executors, handlers or threads for many unrelated small jobs. run() switches on the
 * kind, casts both objects to the types that branch expects, and performs one action. The jobs
 * include sign-in, stopping camera and audio sources, recorder callbacks, method-channel replies,
 * Bluetooth connects, network-type detection, wake-lock release and session event delivery. The
 * caller must pair each kind with matching objects; a mismatch is only seen as a
 * ClassCastException when run() executes. Kind 20 builds and starts a kind 21 instance on its own
 * thread, and any kind without a case falls to the default branch, which removes a listener from a
 * set.
 */
package app.tasks;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattServer;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import analytics.EventDispatcher;
import analytics.EventStamp;
import analytics.EventTask;

import app.bluetooth.BluetoothBridge;
import app.bluetooth.PeripheralManager;
import app.camera.WakeLockManager;

import audio.AudioSource;
import audio.AudioSourceException;
import audio.AudioSourceStopper;
import audio.StopTask;

import camera.Completion;
import camera.CompletionSink;
import camera.Item;
import camera.PooledExecutor;
import camera.Releasable;
import camera.Snapshot;
import camera.SourceController;
import camera.SourceStates;

import channels.MethodResult;
import channels.ResultRelay;

import com.antonkarpenko.ffmpegkit.FFmpegKitFlutterMethodResultHandler;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import common.AudioFocusController;
import common.ConnectivityListener;
import common.HandlerDispatcher;
import common.NetworkTypeCallback;
import common.PresenceTracker;
import common.ValueHolder;
import common.ValueUpdate;

import compat.EqualityHelper;

import credentials.ResultCallback;

import errors.ErrorConsumer;

import futures.Completer;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import jobs.Cancellable;
import jobs.CancellableJob;

import logging.AppLog;

import messaging.EventStream;
import messaging.ResultHandler;

import model.Event;
import model.SessionConfig;

import periods.PeriodKey;

import pipeline.Sink;

import player.EventNotifier;
import player.SessionCore;
import player.SessionEvent;
import player.SessionLock;
import player.SessionState;
import player.StampedEvent;
import player.Transform;

import presence.CameraIdCollector;

import queue.PendingQueue;

import receivers.ConnectivityReceiver;

import recording.Recorder;

import resources.ManagedResource;

import results.PendingResult;

import session.PlayerHolder;
import session.SessionHolder;

import signin.SignInRequest;

import stats.RecordingStats;

import support.Logger;
import support.ResourceHandle;

import video.Listener;
import video.ListenerSet;
import video.SourceCallback;

/**
 * Its three fields are final and set only in the constructors, so an instance always runs the same
 * action on the same objects however often it is posted.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 have their own case, and any other value,
     * including negatives, reaches the default branch.
     */
    public final int kind;
    /**
     * Untyped so that one class can serve every kind; each branch casts target and argument
     * itself, and argument may be null only where a branch checks for it, as with the second
     * Releasable of kind 3.
     */
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, kind, argument, which differs from the field order, so
     * callers must pass the kind second.
     */
    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes the kind at 25, so running it stores the config on the session core and dispatches
     * event 1017; the dispatcher parameter is not stored.
     */
    public DispatchRunnable(SessionHolder sessionHolder, SessionConfig sessionConfig, player.EventDispatcher eventDispatcher) {
        this.kind = 25;
        this.target = sessionHolder;
        this.argument = sessionConfig;
    }

    /**
     * Runs for kind 26, where the argument is a SessionLock rather than a config; it undoes what
     * kind 25 stores.
     */
    private final void releaseConfig() {
        SessionHolder sessionHolder = (SessionHolder) target;
        SessionLock sessionLock = (SessionLock) argument;
        // Waits until no other thread holds the lock.
        synchronized (sessionLock) {
        }
        SessionState sessionState = sessionHolder.state;
        SessionCore sessionCore = sessionState.core;
        EventDispatcher eventDispatcher = sessionCore.analytics;
        // The stamp is taken for the period the dispatcher's queue is currently playing, and event
        // code 1020 carries the lock inside a StampedEvent.
        EventStamp stamp = eventDispatcher.stampFor((PeriodKey) eventDispatcher.periodQueue.playing);
        eventDispatcher.dispatch(stamp, 1020, new StampedEvent(stamp, sessionLock, 8));
        // The config is cleared only after the event has been handed to the dispatcher.
        sessionCore.config = null;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // Builds a SignInTask from the request and the activity and passes it on
                    // through the activity's q member.
                    SignInHubActivity signInHubActivity = (SignInHubActivity) target;
                    SignInRequest signInRequest = (SignInRequest) argument;
                    signInHubActivity.q.a(new SignInTask(signInRequest, signInHubActivity));
                    return;
                }
            case 1:
                {
                    // Kinds 1 and 4 differ only in the pushed type, Item here and Snapshot there;
                    // both push the target into the Sink given as argument.
                    Item item = (Item) target;
                    ((Sink) argument).push(item);
                    return;
                }
            case 2:
                {
                    SourceController sourceController = (SourceController) target;
                    Completer completer = (Completer) argument;
                    PresenceTracker tracker = sourceController.tracker;
                    // getAndSet(true) lets only the first run perform the tracker teardown, even
                    // if this kind runs again or on two threads; later runs skip straight to the
                    // executor shutdown and still complete the completer.
                    if (!tracker.stopped.getAndSet(true)) {
                        PendingQueue pendingQueue = tracker.queue;
                        // The queue is marked inactive first; then the current item, the count and
                        // the pending entries are dropped under the queue lock, so a reader
                        // holding that lock never sees them half cleared.
                        pendingQueue.active = false;
                        synchronized (pendingQueue.lock) {
                            pendingQueue.current = null;
                            pendingQueue.count = 0;
                            pendingQueue.pending.clear();
                        }
                        CameraIdCollector collector = tracker.collector;
                        Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                        // compareAndSet ensures the collector's job is cancelled and cleared only
                        // when collection was running, and only once.
                        if (collector.collecting.compareAndSet(true, false)) {
                            Cancellable job = (CancellableJob) collector.job;
                            if (job != null) {
                                job.cancel(null);
                            }
                            collector.job = null;
                        }
                        // The session value is only read when already initialised, so stopping
                        // never creates a session just to close it.
                        if (tracker.session.isInitialized()) {
                            ManagedResource resource = (ManagedResource) tracker.session.getValue();
                            synchronized (resource.lock) {
                                if (resource.closed) {
                                    // Finding the resource already closed throws out of run(), and
                                    // the completer below is then never set.
                                    throw new IllegalStateException("Check failed.");
                                }
                                ((ResourceHandle) resource.owner.handle.get()).close();
                                resource.closed = true;
                            }
                        }
                    }
                    // Without a scheduler thread neither the executor nor a thread is touched.
                    // Otherwise only a PooledExecutor is shut down, checked and done under its
                    // lock so two stops cannot both call shutdown, and the thread is quit in every
                    // case.
                    if (sourceController.schedulerThread != null) {
                        Executor executor = sourceController.executor;
                        if (executor instanceof PooledExecutor) {
                            PooledExecutor pooledExecutor = (PooledExecutor) executor;
                            synchronized (pooledExecutor.lock) {
                                if (!pooledExecutor.pool.isShutdown()) {
                                    pooledExecutor.pool.shutdown();
                                }
                            }
                        }
                        sourceController.schedulerThread.quit();
                    }
                    // Success is signalled with null only after every teardown step above has
                    // finished.
                    completer.set(null);
                    return;
                }
            case 3:
                {
                    Releasable first = (Releasable) target;
                    Releasable second = (Releasable) argument;
                    // The first Releasable is always released; the second is optional and skipped
                    // when null.
                    first.release();
                    if (second != null) {
                        second.release();
                    }
                    return;
                }
            case 4:
                {
                    Snapshot snapshot = (Snapshot) target;
                    ((Sink) argument).push(snapshot);
                    return;
                }
            case 5:
                ((CompletionSink) target).complete((Completion) argument);
                return;
            case 6:
                {
                    AudioSource audioSource = (AudioSource) target;
                    SourceCallback sourceCallback = (SourceCallback) argument;
                    // Index 0 or 1 lets the callback be swapped, and it is only replaced when it
                    // differs from the current one; index 2 only logs, and any other index does
                    // nothing.
                    int state = SourceStates.indexOf(audioSource.state);
                    if (state != 0 && state != 1) {
                        if (state == 2) {
                            Logger.debug("AudioSource is released");
                        }
                    } else if (audioSource.callback != sourceCallback) {
                        audioSource.setCallback(sourceCallback);
                    }
                    return;
                }
            case 7:
                {
                    AudioSource audioSource = (AudioSource) target;
                    Completer completer = (Completer) argument;
                    try {
                        // The whole stop runs inside the try, so any Throwable reaches the caller
                        // through the completer instead of escaping run().
                        int state = SourceStates.indexOf(audioSource.state);
                        // Only a source at index 0 or 1 is stopped. Its callback is detached
                        // first, then the monitor is flagged; the stopping flag makes sure at most
                        // one StopTask is queued; pending work is cleared and the state becomes 3.
                        if (state == 0 || state == 1) {
                            audioSource.setCallback(null);
                            audioSource.monitor.stopped.getAndSet(true);
                            AudioSourceStopper audioSourceStopper = audioSource.stopper;
                            if (!audioSourceStopper.stopping.getAndSet(true)) {
                                audioSourceStopper.executor.execute(new StopTask(audioSourceStopper, 3));
                            }
                            audioSource.clearPending();
                            audioSource.setState(3);
                        }
                        // A source that was not running still completes with null, so a second
                        // stop request simply succeeds.
                        completer.set(null);
                    } catch (Throwable error) {
                        completer.setException(error);
                    }
                    return;
                }
            case 8:
                {
                    AudioSource audioSource = (AudioSource) target;
                    Recorder recorder = (Recorder) argument;
                    // Copies the source's latest amplitude into the recorder's stats with a plain
                    // read and write, without locking.
                    double amplitude = audioSource.amplitude;
                    ((RecordingStats) recorder.stats).audioAmplitude = amplitude;
                    return;
                }
            case 9:
                {
                    Recorder recorder = (Recorder) target;
                    Throwable error = (Throwable) argument;
                    AppLog.logError("Recorder", "Error occurred after audio source started.", error);
                    // Every error is logged, but only an AudioSourceException is passed on to the
                    // recorder's error consumer.
                    if (error instanceof AudioSourceException) {
                        ((ErrorConsumer) recorder.errorConsumer).accept(error);
                    }
                    return;
                }
            case 10:
                {
                    Context context = (Context) target;
                    AudioFocusController audioFocusController = (AudioFocusController) argument;
                    // The audio manager is stored in a static field before open() is called, and
                    // the field is overwritten each time this kind runs.
                    EqualityHelper.audioManager = (AudioManager) context.getSystemService("audio");
                    audioFocusController.open();
                    return;
                }
            case 11:
                ((MethodResult) target).success(((Uri) argument).getPath());
                return;
            case 12:
                ((MethodResult) target).error("Error while saving file", ((IOException) argument).getMessage());
                return;
            case 13:
                {
                    // The reply goes to the relay's delegate rather than to the target relay
                    // itself.
                    ResultRelay delegate = (ResultRelay) ((ResultRelay) target).delegate;
                    try {
                        delegate.success(argument);
                    } catch (OutOfMemoryError e) {
                        // An OutOfMemoryError while delivering a large result becomes an
                        // out_of_memory error with null details; any other error still propagates.
                        delegate.error("out_of_memory", "Selected files are too large to load into memory.", null);
                    }
                    return;
                }
            case 14:
                {
                    ResultHandler resultHandler = (ResultHandler) target;
                    // Kinds 14 and 15 only forward to static helpers, and their argument orders
                    // differ: d takes the argument first and the handler second, c takes the
                    // stream first.
                    FFmpegKitFlutterMethodResultHandler.d(argument, resultHandler);
                    return;
                }
            case 15:
                FFmpegKitFlutterMethodResultHandler.c((EventStream) target, argument);
                return;
            case 16:
                {
                    PeripheralManager peripheralManager = (PeripheralManager) target;
                    BluetoothDevice device = (BluetoothDevice) argument;
                    BluetoothGattServer bluetoothGattServer = peripheralManager.gattServer;
                    // Does nothing when the GATT server is null; autoConnect true asks the stack
                    // to connect once the device is available instead of failing at once.
                    if (bluetoothGattServer != null) {
                        bluetoothGattServer.connect(device, true);
                    }
                    return;
                }
            case 17:
                {
                    ValueHolder valueHolder = (ValueHolder) target;
                    // The transformed value is written back and also captured, so the update
                    // posted below carries exactly the stored value.
                    Object value = valueHolder.value = ((Transform) argument).transform(valueHolder.value);
                    ValueUpdate valueUpdate = new ValueUpdate(valueHolder, value, 1);
                    HandlerDispatcher handlerDispatcher = (HandlerDispatcher) valueHolder.dispatcher;
                    // The update is posted only while the handler's looper thread is alive;
                    // otherwise the value still changes but nobody is notified.
                    if (handlerDispatcher.handler.getLooper().getThread().isAlive()) {
                        handlerDispatcher.post(valueUpdate);
                    }
                    return;
                }
            case 18:
                {
                    ConnectivityListener connectivityListener = (ConnectivityListener) target;
                    Context context = (Context) argument;
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    // Each run registers a new receiver for the connectivity-change broadcast, so
                    // running this kind twice leaves two receivers registered.
                    context.registerReceiver(new ConnectivityReceiver(2, connectivityListener), intentFilter);
                    return;
                }
            case 19:
                {
                    ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) target;
                    Context context = (Context) argument;
                    ConnectivityListener connectivityListener = (ConnectivityListener) connectivityReceiver.owner;
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    // Maps the active connection to a network type code; stays 0 when it cannot be read.
                    int networkType = 0;
                    lookup: {
                        // A missing service or a SecurityException while reading the active
                        // network leaves the code at 0.
                        if (connectivityManager == null) {
                            break lookup;
                        }
                        NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException e) {
                            break lookup;
                        }
                        // No active network, or one that is not connected, gives 1.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                            break lookup;
                        }
                        // For example, type 1 gives 2, type 6 gives 5 and type 9 gives 7.
                        int type = activeNetworkInfo.getType();
                        if (type == 1) {
                            networkType = 2;
                            break lookup;
                        }
                        if (type == 6) {
                            networkType = 5;
                            break lookup;
                        }
                        if (type == 9) {
                            networkType = 7;
                            break lookup;
                        }
                        // Any type other than 0, 4 or 5 that was not matched above gives 8, so
                        // only those three types reach the subtype switch.
                        if (type != 0 && type != 4 && type != 5) {
                            networkType = 8;
                            break lookup;
                        }
                        // Traced: subtype 1 gives 3, subtype 7 gives 4, subtype 13 gives 5,
                        // subtype 18 gives 2, and subtypes with no case, such as 16 or 19, give 6.
                        switch (activeNetworkInfo.getSubtype()) {
                            case 1:
                            case 2:
                                networkType = 3;
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                networkType = 4;
                                break;
                            case 13:
                                networkType = 5;
                                break;
                            case 18:
                                networkType = 2;
                                break;
                            case 20:
                                // Below API 29, subtype 20 breaks out with the code still 0, not
                                // the default 6.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    networkType = 9;
                                }
                                break;
                            default:
                                networkType = 6;
                                break;
                        }
                    }
                    // On API 31 and later, code 5 is not reported directly. Instead a telephony
                    // callback is registered on the listener's executor and then unregistered at
                    // once, and if either call throws a RuntimeException the listener gets 5
                    // anyway. Every other code, and code 5 on older versions, is reported as it
                    // stands.
                    if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                            NetworkTypeCallback callback = new NetworkTypeCallback(connectivityListener);
                            telephonyManager.registerTelephonyCallback(connectivityListener.executor, callback);
                            telephonyManager.unregisterTelephonyCallback(callback);
                        } catch (RuntimeException e) {
                            connectivityListener.updateNetworkType(5);
                        }
                    } else {
                        connectivityListener.updateNetworkType(networkType);
                    }
                    return;
                }
            case 20:
                {
                    BluetoothBridge bluetoothBridge = (BluetoothBridge) target;
                    AtomicBoolean atomicBoolean = (AtomicBoolean) argument;
                    WakeLockManager wakeLockManager = (WakeLockManager) bluetoothBridge.lockManager;
                    // Only when the flag is set does it start a dedicated, named thread that runs
                    // kind 21 with the same flag, so the release happens off the calling thread.
                    if (atomicBoolean.get()) {
                        new Thread(new DispatchRunnable(wakeLockManager, 21, atomicBoolean), "ExoPlayer:WakeLockManager").start();
                    }
                    return;
                }
            case 21:
                {
                    WakeLockManager wakeLockManager = (WakeLockManager) target;
                    AtomicBoolean atomicBoolean = (AtomicBoolean) argument;
                    // The flag is checked again under the manager's monitor because it can change
                    // between starting the thread and running it; a null wake lock is skipped.
                    synchronized (wakeLockManager) {
                        if (atomicBoolean.get()) {
                            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLockManager.resource;
                            if (wakeLock != null) {
                                wakeLock.release();
                            }
                        }
                    }
                    return;
                }
            case 22:
                {
                    WakeLockManager wakeLockManager = (WakeLockManager) target;
                    Event event = (Event) argument;
                    ((PlayerHolder) wakeLockManager.resource).listener.onEvent(event);
                    return;
                }
            case 23:
                {
                    SessionHolder sessionHolder = (SessionHolder) target;
                    SessionEvent sessionEvent = (SessionEvent) argument;
                    SessionState sessionState = sessionHolder.state;
                    // Hands the event to the static deliver method together with the core's event
                    // sink.
                    WakeLockManager.deliver(sessionState.core.eventSink, sessionEvent);
                    return;
                }
            case 24:
                {
                    SessionHolder sessionHolder = (SessionHolder) target;
                    Event event = (Event) argument;
                    SessionState sessionState = sessionHolder.state;
                    SessionCore sessionCore = sessionState.core;
                    // The event is stored as the last event before listeners are notified, so a
                    // listener reading it during the flush sees the new one; queueEvent only
                    // queues, and flush delivers.
                    sessionCore.lastEvent = event;
                    sessionCore.listeners.queueEvent(25, new EventNotifier(event));
                    sessionCore.listeners.flush();
                    return;
                }
            case 25:
                {
                    SessionHolder sessionHolder = (SessionHolder) target;
                    SessionConfig sessionConfig = (SessionConfig) argument;
                    SessionState sessionState = sessionHolder.state;
                    SessionCore sessionCore = sessionState.core;
                    // The config is stored before event 1017 is dispatched with the latest stamp,
                    // the reverse of kind 26, which dispatches first and clears afterwards.
                    sessionCore.config = sessionConfig;
                    EventDispatcher eventDispatcher = sessionCore.analytics;
                    eventDispatcher.dispatch(eventDispatcher.latestStamp(), 1017, new EventTask(19));
                    return;
                }
            case 26:
                releaseConfig();
                return;
            case 27:
                // Kinds 27 and 28 forward the callback to static helpers, with an Exception in one
                // case and a PendingResult in the other.
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I((ResultCallback) target, (Exception) argument);
                return;
            case 28:
                CredentialProviderPlayServicesImpl.$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o((ResultCallback) target, (PendingResult) argument);
                return;
            default:
                {
                    ListenerSet listenerSet = (ListenerSet) target;
                    Listener listener = (Listener) argument;
                    // The default branch removes the given listener from the set's listeners;
                    // removing one that is absent changes nothing.
                    listenerSet.listeners.remove(listener);
                    return;
                }
        }
    }
}
