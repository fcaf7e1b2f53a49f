/*
 * Wraps one deferred action as a Runnable. The kind value set at construction picks which switch
 * branch run() executes, and target is the single object that branch casts and acts on. The
 * branches share no state with each other. They cover process lifecycle events, pending-task
 * hand-off, audio recording start and stop, Bluetooth availability reports, bandwidth estimator
 * resets after a network change, video frame and vsync callbacks, capture and selector callbacks,
 * audio session ids and player message delivery. Any kind outside 0 to 28 falls to the default
 * branch, which treats the target as an event collector.
 */
package app.output;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import analytics.EventCollector;
import analytics.EventInvoker;

import app.bluetooth.BleCallbackChannel;
import app.bluetooth.BlePlugin;
import app.bluetooth.BluetoothAdapterState;
import app.bluetooth.ReplyHandler;

import async.Launcher;

import bandwidth.BandwidthEstimator;
import bandwidth.NetworkTypeListener;
import bandwidth.SampleWindow;

import callback.Callback;

import chain.Step;

import collections.ArgLists;

import com.antonkarpenko.ffmpegkit.FFmpegKitFlutterMethodResultHandler;

import common.CaptureEvent;
import common.DeferredWork;
import common.Enums;
import common.MessageSender;
import common.PendingResult;
import common.ResultFactory;

import engine.EngineHandle;

import errors.SelectorLaunchException;

import function.Thunk;

import app.camera.DispatchFunction;

import logging.Logger;

import media.AudioSessionHolder;
import media.AudioSessionUpdate;
import media.HandlerWrapper;
import media.MediaLog;
import media.NetworkTypeNotifier;

import messaging.Codec;
import messaging.ResultCallback;

import playback.EqualityHelper;
import playback.NoisyAudioReceiver;

import player.PlaybackFailure;
import player.PlayerEngine;
import player.PlayerInternal;
import player.PlayerMessage;

import processing.ProcessingRequest;
import processing.RequestCallback;

import receiver.ReceiverRegistration;

import recording.AudioSource;
import recording.AudioSourceCallback;

import ref.Box;

import refresh.RefreshController;

import render.Invalidation;

import selector.SelectorRequest;

import signin.SignInRequest;

import task.DeferredTask;
import task.RunnableHolder;

import text.AsciiCase;

import threads.ThreadChecks;

import util.Preconditions;

import video.FrameReleaseController;
import video.VideoFrameTracker;
import video.VsyncListener;

import java.util.Locale;

public final class DispatchRunnable implements Runnable {
    // selects which action run() performs on the target
    public final int kind;
    /**
     * The object the selected branch casts and acts on; its runtime type must suit kind, otherwise
     * run() fails with ClassCastException at the cast.
     */
    public final Object target;

    /**
     * Builds the kind 8 action on the engine handle; the flag argument is not stored.
     */
    public DispatchRunnable(EngineHandle engineHandle, boolean flag) {
        this.kind = 8;
        this.target = engineHandle;
    }

    /**
     * Builds the kind 26 action, which delivers the message; only the message is kept, and the
     * player argument is not stored.
     */
    public DispatchRunnable(PlayerInternal playerInternal, PlayerMessage message) {
        this.kind = 26;
        this.target = message;
    }

    /**
     * Builds the kind 25 action on the player; the variant argument is ignored.
     */
    public DispatchRunnable(PlayerInternal playerInternal, int variant) {
        this.kind = 25;
        this.target = playerInternal;
    }

    /**
     * General form: the caller must pair kind with a target of the type that branch casts to.
     */
    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final void run() {
        switch (this.kind) {
            case 0:
                OutputDispatcher dispatcher = (OutputDispatcher) this.target;
                // Starts a new dispatch task, built from the dispatcher, through the launcher.
                Launcher.launch(new OutputDispatchTask(dispatcher, null, 0));
                break;
            case 1:
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry registry = lifecycleOwner.v;
                int resumedCount = lifecycleOwner.r;
                // When the value read into resumedCount is zero, s is set before ON_PAUSE so the
                // next check can see it; ON_STOP then also needs q at zero, and t is set after
                // ON_STOP is handled.
                if (resumedCount == 0) {
                    lifecycleOwner.s = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.q == 0 && lifecycleOwner.s) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.t = true;
                }
                break;
            case 2:
                RunnableHolder holder = (RunnableHolder) this.target;
                Runnable runnable = holder.pending;
                // Runs the stored runnable at most once; pending is cleared only after run
                // returns, so if the runnable throws, it stays stored.
                if (runnable != null) {
                    runnable.run();
                    holder.pending = null;
                    break;
                }
                break;
            case 3:
                DeferredTask.process((DeferredTask) this.target);
                break;
            case 4:
                ((Callback) this.target).invoke();
                break;
            case 5:
                ResultFactory resultFactory = (ResultFactory) this.target;
                // Under the factory's lock, the scheduled task is cleared and the pending result
                // is detached before delivery, so a repeated run finds nothing to deliver; deliver
                // is called while the lock is still held.
                synchronized (resultFactory.lock) {
                    resultFactory.scheduledTask = null;
                    PendingResult pendingResult = resultFactory.pendingResult;
                    if (pendingResult != null) {
                        resultFactory.pendingResult = null;
                        resultFactory.deliver(pendingResult);
                    }
                }
                break;
            case 6:
                ((DeferredWork) this.target).runPending();
                break;
            case 7:
                AudioSource audioSource = (AudioSource) this.target;
                // Branches on the state's ordinal: 1 moves the source to state 1 and stops sending
                // audio, 2 only logs a warning, and any other ordinal does nothing.
                int stateIndex = Enums.ordinal(audioSource.state);
                if (stateIndex == 1) {
                    audioSource.setState(1);
                    audioSource.stopSendingAudio();
                    break;
                } else if (stateIndex == 2) {
                    Logger.warn("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                    break;
                }
                break;
            case 8:
                ((EngineHandle) this.target).getClass();
                break;
            case 9:
                AudioSource callbackSource = ((AudioSourceCallback) this.target).source;
                // The start request is recorded whatever the state is; audio is sent at once only
                // when the state equals 2.
                callbackSource.pendingStart = true;
                if (callbackSource.state == 2) {
                    callbackSource.startSendingAudio();
                    break;
                }
                break;
            case 10:
                ReceiverRegistration registration = (ReceiverRegistration) this.target;
                ((Context) registration.context).unregisterReceiver((NoisyAudioReceiver) registration.receiver);
                break;
            case 11:
                NoisyAudioReceiver noisyReceiver = (NoisyAudioReceiver) this.target;
                // Playback is updated only while the receiver's state still reports it as
                // registered, so a run arriving after unregistration does nothing.
                if (noisyReceiver.state.registered) {
                    noisyReceiver.listener.player.updatePlayback(3, false);
                    break;
                }
                break;
            case 12:
                ((Step) ((Step) this.target).next).execute();
                break;
            case 13:
                FFmpegKitFlutterMethodResultHandler.a((ResultCallback) this.target);
                break;
            case 14:
                Thunk thunk = (Thunk) this.target;
                // static read of the plugin class before the callback runs
                int defaultValue = BlePlugin.DEFAULT_VALUE;
                thunk.invoke();
                break;
            case 15:
                BlePlugin plugin = (BlePlugin) this.target;
                BleCallbackChannel callbackChannel = plugin.callbackChannel;
                // With no callback channel, nothing is reported.
                if (callbackChannel != null) {
                    BluetoothManager bluetoothManager = plugin.bluetoothManager;
                    // A null manager goes to Preconditions.throwUninitialized, and the following
                    // throw null keeps the branch from going on to report.
                    if (bluetoothManager == null) {
                        Preconditions.throwUninitialized("bluetoothManager");
                        throw null;
                    }
                    BluetoothAdapter adapter = bluetoothManager.getAdapter();
                    BluetoothAdapterState adapterState = BluetoothAdapterState.UNKNOWN;
                    if (adapter != null) {
                        int state = adapter.getState();
                        // Maps BluetoothAdapter states: STATE_OFF (10) to POWERED_OFF,
                        // STATE_TURNING_ON (11) and STATE_TURNING_OFF (13) to RESETTING, and
                        // STATE_ON (12) to POWERED_ON; a null adapter or any other value stays
                        // UNKNOWN.
                        switch (state) {
                            case 10:
                                adapterState = BluetoothAdapterState.POWERED_OFF;
                                break;
                            case 11:
                            case 13:
                                adapterState = BluetoothAdapterState.RESETTING;
                                break;
                            case 12:
                                adapterState = BluetoothAdapterState.POWERED_ON;
                                break;
                            default:
                                adapterState = BluetoothAdapterState.UNKNOWN;
                                break;
                        }
                    }
                    DispatchFunction dispatchFunction = new DispatchFunction(5);
                    String suffix = callbackChannel.suffix;
                    // An empty suffix leaves the base channel name; a suffix "x" gives the base
                    // name followed by ".x".
                    String channelSuffix = suffix.length() > 0 ? ".".concat(suffix) : "";
                    String channelName = "dev.flutter.pigeon.universal_ble.UniversalBleCallbackChannel.onAvailabilityChanged".concat(channelSuffix);
                    // Sends a one-element argument list holding the adapter state over the
                    // channel's messenger with its codec; the reply goes to a ReplyHandler that
                    // holds the channel name.
                    new MessageSender(callbackChannel.messenger, channelName, (Codec) BleCallbackChannel.codec.getValue(), null, 17).send(ArgLists.of(adapterState), new ReplyHandler(dispatchFunction, channelName, 1));
                    break;
                }
                break;
            case 16:
                RefreshController refreshController = (RefreshController) this.target;
                // Begins only when no refresh is active and one is pending; active is set before
                // begin(), so another run posted meanwhile sees it and returns without starting a
                // second refresh.
                if (!refreshController.active && refreshController.pending) {
                    refreshController.pending = false;
                    refreshController.active = true;
                    refreshController.begin();
                    break;
                }
                break;
            case 17:
                NetworkTypeNotifier notifier = (NetworkTypeNotifier) this.target;
                NetworkTypeListener networkListener = (NetworkTypeListener) notifier.listenerRef.get();
                // If the listener reference yields null, nothing happens.
                if (networkListener != null) {
                    int networkType = notifier.monitor.currentNetworkType();
                    BandwidthEstimator estimator = networkListener.estimator;
                    // Every estimator read and write for this change happens under the estimator's
                    // monitor.
                    synchronized (estimator) {
                        int previousType = estimator.networkType;
                        // Acts only when the previous type was 0 or resetOnNetworkChange is set,
                        // and either the type changed or no country code is known yet. Example:
                        // previous 0, new 2 and a null country passes; previous 2, new 2 and a
                        // known country does not.
                        if ((previousType == 0 || estimator.resetOnNetworkChange) && (previousType != networkType || estimator.countryCode == null)) {
                            estimator.networkType = networkType;
                            // The new type is stored even for types 0, 1 and 8, but for those the
                            // bitrate update and sample reset are skipped.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (estimator.countryCode == null) {
                                    Context estimatorContext = estimator.context;
                                    String countryCode;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    // The country comes from the telephony network ISO code when a
                                    // context, the telephony service and a non-empty code are all
                                    // available; otherwise it comes from the default locale. It is
                                    // upper-cased in both cases.
                                    if (estimatorContext != null
                                            && (telephonyManager = (TelephonyManager) estimatorContext.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        countryCode = AsciiCase.upper(networkCountryIso);
                                    } else {
                                        countryCode = AsciiCase.upper(Locale.getDefault().getCountry());
                                    }
                                    estimator.countryCode = countryCode;
                                }
                                estimator.initialBitrate = estimator.initialBitrateFor(networkType);
                                estimator.clock.getClass();
                                long now = SystemClock.elapsedRealtime();
                                // Reports the sample gathered so far, using the elapsed time since
                                // sampleStartMs when streamCount is positive and 0 otherwise, then
                                // restarts the sample at now with zero bytes.
                                estimator.notifySample(estimator.streamCount > 0 ? (int) (now - estimator.sampleStartMs) : 0, estimator.sampleBytes, estimator.initialBitrate);
                                estimator.sampleStartMs = now;
                                estimator.sampleBytes = 0L;
                                // The totals and the sample window's entries, order marker, index
                                // and weight are all cleared for the new network.
                                estimator.totalElapsedMs = 0L;
                                estimator.totalBytes = 0L;
                                SampleWindow samples = estimator.samples;
                                samples.entries.clear();
                                samples.sortOrder = -1;
                                samples.nextIndex = 0;
                                samples.totalWeight = 0;
                            }
                        }
                    }
                    break;
                }
                break;
            case 18:
                ((FrameReleaseController) this.target).listener.onUpdate();
                break;
            case 19:
                ((VideoFrameTracker) this.target).pendingFrames--;
                break;
            case 20:
                VsyncListener vsyncListener = (VsyncListener) this.target;
                // Posts the listener itself as the choreographer's next vsync callback.
                vsyncListener.choreographer.postVsyncCallback(vsyncListener);
                break;
            case 21:
                ((Invalidation) this.target).apply();
                break;
            case 22:
                // The request is read from the box in the event's payload; an empty box means
                // nothing is logged or changed.
                ProcessingRequest request = (ProcessingRequest) ((Box) ((CaptureEvent) this.target).payload).value;
                if (request != null) {
                    Logger.debug("ProcessingRequest", "onCaptureStarted: request ID = " + request.requestId);
                    RequestCallback requestCallback = request.callback;
                    // The main-thread check runs before the callback's flags are read or set.
                    ThreadChecks.checkMainThread();
                    // Marks the callback started only once, and never after an abort; both paths
                    // leave the switch.
                    if (!requestCallback.aborted && !requestCallback.started) {
                        requestCallback.started = true;
                        break;
                    }
                }
                break;
            case 23:
                ((SelectorRequest) this.target).callback().onError(new SelectorLaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                break;
            case 24:
                PlayerEngine playerEngine = (PlayerEngine) this.target;
                AudioSessionHolder audioSession = playerEngine.audioSession;
                Context engineContext = playerEngine.context;
                int generatedSessionId = EqualityHelper.getAudioManager(engineContext).generateAudioSessionId();
                // generateAudioSessionId returns -1 (AudioManager.ERROR) on failure; in that case
                // 0 is stored instead.
                Integer sessionId = generatedSessionId == -1 ? 0 : generatedSessionId;
                audioSession.sessionId = sessionId;
                AudioSessionUpdate update = new AudioSessionUpdate(audioSession, sessionId, 0);
                HandlerWrapper handlerWrapper = (HandlerWrapper) audioSession.handler;
                // The update is posted only while the handler's looper thread is alive; otherwise
                // it is dropped, although sessionId was already stored above.
                if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
                    handlerWrapper.post(update);
                    break;
                }
                break;
            case 25:
                EventCollector collector = ((PlayerInternal) this.target).analytics;
                // Dispatches event 1034, stamped with the collector's current event time.
                collector.dispatch(collector.currentEventTime(), 1034, new EventInvoker(2));
                break;
            case 26:
                PlayerMessage message = (PlayerMessage) this.target;
                try {
                    // a message cancelled after it was posted is not delivered
                    synchronized (message) {
                        if (message.isCanceled) {
                            break;
                        }
                    }
                    try {
                        // markProcessed(true) in the finally block runs whether the handler
                        // returns or throws.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markProcessed(true);
                    }
                    break;
                } catch (PlaybackFailure e) {
                    MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 27:
                ((io.flutter.plugin.platform.q_2) this.target).d(false);
                break;
            case 28:
                ((SignInRequest) this.target).callback().onError(new SelectorLaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                break;
            default:
                // Any kind not listed above, negative ones included, lands here and must carry an
                // EventCollector; event 1028 is dispatched before the listeners are flushed.
                EventCollector defaultCollector = (EventCollector) this.target;
                defaultCollector.dispatch(defaultCollector.currentEventTime(), 1028, new EventInvoker(10));
                defaultCollector.listeners.flush();
                break;
        }
    }
}
