/*
 * Covers smaller pieces from several libraries under Robolectric: an ImageReader-backed render
 * target, binding a playback metrics session, replacing a camera surface request, wrapping camera
 * profiles for video qualities, the Media3 listener loop, launching the credentials hidden
 * activity, and relaying kotlinx coroutine completions. Each test builds its objects by hand and
 * calls their runnables or continuations directly, and log collects whatever the callbacks hand
 * back.
 */
package app.bluetooth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.Image;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.media3.common.util.ListenerSet;
import camerainfo.*;
import capture.*;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import formats.TrackFormat;
import io.flutter.plugin.platform.b_2;
import io.flutter.view.TextureRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import metrics.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import player.PlayerCore;
import profiles.WrappedProfilesProvider;
import providers.*;
import quirks.DeviceQuirks;
import video.*;

@RunWith(RobolectricTestRunner.class)
public class OtherLibrariesTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<Object> log = new ArrayList<>();

    @Test
    public void renderTargetResizesAndReleasesItsReader() {
        // A minimal texture entry: its id is 7, and every pushed image, null included, is logged.
        TextureRegistry.ImageTextureEntry entry = new TextureRegistry.ImageTextureEntry() {
            public long id() {
                return 7;
            }

            public void pushImage(Image image) {
                log.add(image);
            }
        };
        ImageReaderRenderTarget target = new ImageReaderRenderTarget();
        target.textureEntry = entry;
        target.handler = new Handler(Looper.getMainLooper());
        target.frameListener = new b_2(entry);
        target.resize(640, 480);
        Object first = target.imageReader;
        assertEquals(List.of(7L, 640, 480), List.of(target.getId(), target.getWidth(), target.getHeight()));
        // Resizing to the current size keeps the existing reader.
        target.resize(640, 480);
        assertSame(first, target.imageReader);
        // A different size builds a new reader.
        target.resize(320, 240);
        assertNotSame(first, target.imageReader);
        target.release();
        assertNull(target.imageReader);
        assertNull(target.textureEntry);
        // Across the resizes and release, pushImage was called twice, both times with null.
        assertEquals(Arrays.asList(null, null), log);
        // The audio/raw MIME type counts as raw audio, while AAC's audio/mp4a-latm does not.
        assertTrue(ImageReaderRenderTarget.isRawAudio(new ImageReaderRenderTarget(new TrackFormat("audio/raw"), null, 0, 0, null, null)));
        assertFalse(ImageReaderRenderTarget.isRawAudio(new ImageReaderRenderTarget(new TrackFormat("audio/mp4a-latm"), null, 0, 0, null, null)));
    }

    @Test
    public void metricsSessionIsBoundOnce() {
        PlayerCore core = new PlayerCore();
        PlayerIdentity identity = new PlayerIdentity();
        // Binding registers a MetricsListener and stores its playback session id in the identity's
        // box.
        new PendingActionRunnable(app, true, core, identity).run();
        MetricsListener listener = (MetricsListener) core.analytics.listeners.iterator().next();
        assertEquals(listener.playbackSession.getSessionId(), identity.sessionBox.value);
        // A second run on the same identity, here with false, throws and adds no second listener.
        assertThrows(IllegalStateException.class, () -> new PendingActionRunnable(app, false, core, identity).run());
        assertEquals(1, core.analytics.listeners.size());
        // A context that returns null for every system service.
        ContextWrapper noService = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        };
        // Without the metrics service, the run neither adds a listener nor throws.
        new PendingActionRunnable(noService, true, core, new PlayerIdentity()).run();
        assertEquals(1, core.analytics.listeners.size());
    }

    @Test
    public void surfaceRequestIsReplaced() {
        VideoOutputController controller = new VideoOutputController() {
            @Override
            public void applySurface(SurfaceRequestHandle request, OutputSpec spec, boolean replaced) {
                // Also logs the controller's current surfaceRequest, to show which request is set
                // when applySurface runs.
                log.add(List.of(request, spec, surfaceRequest));
            }
        };
        SurfaceRequestHandle old = new SurfaceRequestHandle();
        controller.surfaceRequest = old;
        SurfaceRequestHandle request = new SurfaceRequestHandle();
        OutputSpec spec = new OutputSpec();
        new PendingActionRunnable(controller, request, spec, true, 2).run();
        // The replaced request's completion is cancelled.
        assertTrue(old.completion.future.isCancelled());
        assertTrue(controller.surfaceFlag);
        // The third entry is the new request, so the field is swapped before applySurface is
        // called.
        assertEquals(List.of(List.of(request, spec, request)), log);
        assertSame(spec, controller.outputSpec);
    }

    @Test
    public void qualityCapabilitiesWrapTheCameraProfiles() {
        VideoProfileInfo fhd = new VideoProfileInfo(1920, 1080);
        // Only profile id 6, FHD's normal id, has profiles; every other id gives null.
        ProfilesProvider camera = id -> id == 6 ? new EncoderProfilesInfo(60, 2, List.of(), List.of(fhd)) : null;
        DeviceQuirks quirks = new DeviceQuirks();
        // Type 2 for this camera yields the EMPTY provider rather than a wrapped chain.
        QualityCapabilities highSpeed = (QualityCapabilities) new ProfileResolutionTask(new CameraDetails(camera, false, Set.of()), 2, quirks).invoke();
        assertSame(ProfilesProvider.EMPTY, highSpeed.provider);
        QualityCapabilities normal = (QualityCapabilities) new ProfileResolutionTask(
                new CameraDetails(camera, false, Set.of(new DynamicRangeSpec(3, 10))), 0, quirks).invoke();
        // Normal recording nests the providers: a composite around a wrapper that holds the
        // quirks, another wrapper, a fallback-aware provider and finally the camera.
        WrappedProfilesProvider hdr = (WrappedProfilesProvider) ((CompositeProfilesProvider) normal.provider).inner;
        assertSame(quirks, hdr.setting);
        assertSame(camera, ((FallbackAwareProvider) ((WrappedProfilesProvider) hdr.inner).inner).inner);
        // Through the whole chain, id 6 still reaches the camera's own FHD profile instance.
        assertSame(fhd, normal.provider.getProfiles(6).videoProfiles().get(0));
        // A camera with no profiles at all, for type 1.
        QualityCapabilities fallback = (QualityCapabilities) new ProfileResolutionTask(new CameraDetails(ProfilesProvider.EMPTY, false, Set.of()), 1, quirks).invoke();
        FallbackAwareProvider aware = (FallbackAwareProvider) ((WrappedProfilesProvider) ((CompositeProfilesProvider) fallback.provider).inner).inner;
        // DefaultQualityProvider sits under the fallback-aware layer and supplies a profile 1080
        // high for id 6.
        assertTrue(aware.inner instanceof DefaultQualityProvider);
        assertEquals(1080, ((VideoProfileInfo) fallback.provider.getProfiles(6).videoProfiles().get(0)).height);
    }

    @Test
    public void listenerLoopSkipsReleasedHolders() {
        ListenerSet.ListenerHolder live = new ListenerSet.ListenerHolder("live");
        ListenerSet.ListenerHolder released = new ListenerSet.ListenerHolder("released");
        released.released = true;
        // One live holder and one released holder.
        CopyOnWriteArraySet<ListenerSet.ListenerHolder> holders = new CopyOnWriteArraySet<>(List.of(live, released));
        // Flag 5 calls the event on the live listener and records flag 5.
        new DispatchRunnable(holders, 5, (ListenerSet.Event) log::add, 3).run();
        // Flag -1 still calls the event but records no flag, so only bit 5 is set afterwards.
        new DispatchRunnable(holders, -1, (ListenerSet.Event) log::add, 3).run();
        assertEquals(List.of("live", "live"), log);
        assertTrue(live.needsIterationFinishedEvent && live.flagsBuilder.set.get(5) && live.flagsBuilder.set.cardinality() == 1);
        // The released holder is skipped entirely: no event and no iteration-finished mark.
        assertFalse(released.needsIterationFinishedEvent);
    }

    @Test
    public void signInLaunchesHiddenActivityUnlessCancelled() {
        PendingIntent pending = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Kind 1 with a signal that is not cancelled starts HiddenActivity, carrying the result's
        // pending intent.
        new CallbackContinuation(new CancellationSignal(), 1, new h2.c_2(activity, null, log::add)).invoke(new BeginSignInResult(pending));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HiddenActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(pending, started.getParcelableExtra("EXTRA_FLOW_PENDING_INTENT"));
        CancellationSignal cancelled = new CancellationSignal();
        // Cancelled before use, so the two runs below must not start anything.
        cancelled.cancel();
        new CallbackContinuation(cancelled, 3, new j2.b_2(app, null, log::add)).invoke(pending);
        new ContinuationHandler(cancelled, new k2.a_2(app, null), (Executor) log::add, null, 1).invoke(new e7.l_2(pending));
        assertNull(shadowOf(app).getNextStartedActivity());
        // A context whose startActivity always throws.
        ContextWrapper refusing = new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                throw new IllegalStateException();
            }
        };
        new CallbackContinuation(new CancellationSignal(), 3, new j2.b_2(refusing, null, log::add)).invoke(pending);
        new ContinuationHandler(new CancellationSignal(), new k2.a_2(refusing, null), (Executor) log::add, null, 1).invoke(new e7.l_2(pending));
        // Both start failures land in log instead of escaping the calls, and are checked only by
        // their kind values.
        assertEquals(28, ((a0.a_2) log.get(0)).kind);
        assertEquals(8, ((f2.b_2) log.get(1)).kind);
    }

    @Test
    public void completionsAreRelayed() {
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred("v");
        CompletableDeferred ok = CompletableDeferredKt.CompletableDeferred((Job) null), cancelled = CompletableDeferredKt.CompletableDeferred((Job) null), failed = CompletableDeferredKt.CompletableDeferred((Job) null);
        // A null cause copies the source's value "v" into the target.
        new CallbackContinuation(deferred, 4, ok).invoke(null);
        // A CancellationException cancels the target.
        new CallbackContinuation(deferred, 4, cancelled).invoke(new CancellationException());
        // Any other throwable completes the target with an exception that is not a cancellation.
        new CallbackContinuation(deferred, 4, failed).invoke(new RuntimeException());
        assertEquals(List.of("v", true, false), List.of(ok.getCompleted(), cancelled.getCompletionExceptionOrNull() instanceof CancellationException, failed.getCompletionExceptionOrNull() instanceof CancellationException));
        s.w1_2 owner = new s.w1_2();
        CompletableDeferred waiter = CompletableDeferredKt.CompletableDeferred((Job) null);
        owner.f.add(waiter);
        // Kind 8 completes each listed waiter and removes it from owner.f.
        new CallbackContinuation(List.of(waiter), 8, owner).invoke(null);
        assertTrue(waiter.isCompleted() && owner.f.isEmpty());
        // A session error of reason 3 is retried instead of completing the request.
        s.x1_2 request = new s.x1_2();
        new ContinuationHandler(new s.b2_2(), deferred, request, new s.m2_2(), 2).invoke(new c0.g1_2(3));
        assertFalse(request.d.isCompleted());
        // With no error, the request's d completes with the deferred's value.
        new ContinuationHandler(new s.b2_2(), deferred, request, new s.m2_2(), 2).invoke(null);
        assertEquals("v", request.d.getCompleted());
        c0.o2_2 config = (source, a, b) -> List.of(a, b);
        HashMap<Object, Object> configs = new HashMap<>(java.util.Map.of(config, new o0.d_2(1, 2)));
        // Kind 7 finds the config in the map and returns what the lambda gives for the stored 1
        // and 2.
        assertEquals(List.of(1, 2), new CallbackContinuation(configs, 7, null).invoke(config));
        // A config missing from the map throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new CallbackContinuation(new HashMap<>(), 7, null).invoke(config));
    }
}
