/*
 * Deferred task with two jobs chosen by kind, each returning a value. Kind 0 completes a
 * descriptor read: it takes the DescriptorReadRequest from a ValueHolder, sends its sink either
 * the bytes or a failure built from the GATT status, and returns UnitValue. Kind 1 resolves a
 * camera's video quality capabilities. For type 2 it keeps the camera's provider only if high
 * speed is supported. Otherwise it validates profiles per quality, falls back to default qualities
 * when none validate, and layers fallback, optional quirk and composite providers. It returns a
 * QualityCapabilities.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGatt;

import app.camera.ResultSink;
import camerainfo.AudioProfileInfo;
import camerainfo.CameraDetails;
import camerainfo.EncoderProfilesInfo;
import camerainfo.FallbackPolicy;
import camerainfo.ProfilesProvider;
import camerainfo.VideoProfileInfo;
import capture.DynamicRangeSpec;
import capture.StateFactory;
import collections.ListFactory;
import functions.NoArgFunction;
import logging.CameraLog;
import outcome.Outcome;
import outcome.OutcomeFailure;
import outcome.UnitValue;
import profiles.ValidatedProfiles;
import profiles.WrappedProfilesProvider;
import providers.CompositeProfilesProvider;
import providers.DefaultQualityProvider;
import providers.FallbackAwareProvider;
import quirks.DeviceQuirks;
import ranges.DefaultFallbacks;
import refs.ValueHolder;
import sizes.AreaComparator;
import video.QualityCapabilities;
import video.VideoQuality;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class ProfileResolutionTask implements NoArgFunction {
    public final int kind;
    public final int status;
    public final Object owner;
    public final Object payload;

    /**
     * Descriptor read: status is the GATT status, cb holds the pending request, and data holds the
     * bytes that were read.
     */
    public ProfileResolutionTask(int status, ValueHolder cb, byte[] data) {
        kind = 0;
        this.status = status;
        this.owner = cb;
        this.payload = data;
    }

    public ProfileResolutionTask(CameraDetails owner, int status, DeviceQuirks payload) {
        kind = 1;
        this.owner = owner;
        this.status = status;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                int status = this.status;
                ValueHolder cb = (ValueHolder) this.owner;
                byte[] data = (byte[]) this.payload;
                // cb.value must hold a DescriptorReadRequest, or the cast below throws.
                Object pending = cb.value;
                // GATT_SUCCESS (0) delivers the raw bytes. Any other status is mapped through
                // ResultFactory.codeForStatus and carried as text in the details, e.g. status 8
                // gives details "8".
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    ((DescriptorReadRequest) pending).sink.accept(new Outcome(data));
                } else {
                    ResultSink sink = ((DescriptorReadRequest) pending).sink;
                    ErrorCode outCode = ResultFactory.codeForStatus(status);
                    PlatformError pe = ResultFactory.error(outCode, "Failed to read descriptor", String.valueOf(status));
                    sink.accept(new Outcome(new OutcomeFailure(pe)));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                CameraDetails camera = (CameraDetails) this.owner;
                int status = this.status;
                DeviceQuirks quirks = (DeviceQuirks) this.payload;
                camera.getClass();
                CameraDetails cam = camera;
                // Only status 2 selects type 2; every other value selects type 1.
                int type = status == 2 ? 2 : 1;
                quirks.getClass();
                ProfilesProvider resolved = cam.profilesProvider();

                Objects.requireNonNull(resolved);
                if (type == 2) {
                    // For type 2 the provider is used as is or replaced by EMPTY, and none of the
                    // per-quality validation runs.
                    resolved = cam.isHighSpeedSupported() ? resolved : ProfilesProvider.EMPTY;
                } else {
                    Map<VideoQuality, ValidatedProfiles> profilesMap = new LinkedHashMap<>();
                    Map areaSortedSizeToQuality = new TreeMap<>(new AreaComparator(false));

                    // Iterates a copy of VideoQuality.ALL in its order. The LinkedHashMap keeps
                    // that order, so supportedQualities follows it.
                    for (Object entry : new ArrayList<>(VideoQuality.ALL)) {
                        VideoQuality quality = (VideoQuality) entry;
                        StateFactory.checkArgument("Currently only support ConstantQuality", quality instanceof VideoQuality);
                        EncoderProfilesInfo encoderProfiles = resolved.getProfiles(quality.profileIdFor(type));
                        // A quality for which profileIdFor(type) yields no profiles is skipped
                        // without a log.
                        if (encoderProfiles == null) {
                            continue;
                        }
                        CameraLog.debug("CapabilitiesByQuality", "profiles = " + encoderProfiles);
                        ValidatedProfiles videoProfileProxy;
                        // A profile set with no video profiles yields null and is skipped with a
                        // warning below.
                        if (encoderProfiles.videoProfiles().isEmpty()) {
                            videoProfileProxy = null;
                        } else {
                            int durationSeconds = encoderProfiles.durationSeconds();
                            int fileFormat = encoderProfiles.fileFormat();
                            List audioProfileList = encoderProfiles.audioProfiles();
                            List videoProfileList = encoderProfiles.videoProfiles();
                            StateFactory.checkState("Should contain at least one VideoProfile.", !videoProfileList.isEmpty());
                            // The first video profile and, if any, the first audio profile become
                            // the defaults; the audio default is null when the audio list is
                            // empty. Both lists are copied into unmodifiable lists.
                            VideoProfileInfo defaultVideoProfile = (VideoProfileInfo) videoProfileList.get(0);
                            AudioProfileInfo defaultAudioProfile = !audioProfileList.isEmpty() ? (AudioProfileInfo) audioProfileList.get(0) : null;
                            videoProfileProxy = new ValidatedProfiles(durationSeconds, fileFormat,
                                    Collections.unmodifiableList(new ArrayList<>(audioProfileList)),
                                    Collections.unmodifiableList(new ArrayList<>(videoProfileList)),
                                    defaultAudioProfile, defaultVideoProfile);
                        }
                        if (videoProfileProxy == null) {
                            CameraLog.warn("CapabilitiesByQuality", "EncoderProfiles of quality " + quality + " has no video validated profiles.");
                            continue;
                        }
                        areaSortedSizeToQuality.put(videoProfileProxy.videoProfile.size(), quality);
                        profilesMap.put(quality, videoProfileProxy);
                    }
                    if (profilesMap.isEmpty()) {
                        CameraLog.error("CapabilitiesByQuality", "No supported EncoderProfiles");
                    }

                    List<VideoQuality> supportedQualities = new ArrayList<>(profilesMap.keySet());
                    boolean noQualities = supportedQualities.isEmpty();
                    // When no quality validated, the three fallback qualities stand in, and a
                    // DefaultQualityProvider over them replaces the camera's provider.
                    if (noQualities) {
                        CameraLog.warn("EncoderProfilesResolver", "Camera EncoderProfilesProvider doesn't contain any supported Quality.");
                        supportedQualities = ListFactory.listOf(new VideoQuality[]{VideoQuality.FALLBACK_PRIMARY, VideoQuality.FALLBACK_SECONDARY, VideoQuality.FALLBACK_TERTIARY});
                        resolved = new DefaultQualityProvider(cam, supportedQualities, quirks);
                    }

                    FallbackPolicy videoQualityFallback = DefaultFallbacks.DEFAULT;

                    Objects.requireNonNull(videoQualityFallback);
                    // The layers are built in this order: fallback-aware provider, a wrap with the
                    // fallback policy, an optional wrap with the quirks, and finally the composite
                    // provider.
                    FallbackAwareProvider fallbackProvider = new FallbackAwareProvider(resolved, videoQualityFallback, cam, quirks);
                    WrappedProfilesProvider wrapped = new WrappedProfilesProvider(fallbackProvider, videoQualityFallback);
                    Set dynamicRanges = cam.supportedDynamicRanges();
                    Objects.requireNonNull(dynamicRanges);
                    if (!dynamicRanges.isEmpty()) {
                        for (Object item : dynamicRanges) {
                            DynamicRangeSpec range = (DynamicRangeSpec) item;
                            // Only a range with encoding 3 and bit depth 10 adds the quirk
                            // wrapper, and the break adds it at most once even if several ranges
                            // match.
                            if (range.encoding == 3 && range.bitDepth == 10) {
                                wrapped = new WrappedProfilesProvider(wrapped, quirks);
                                break;
                            }
                        }
                    }
                    resolved = new CompositeProfilesProvider(wrapped, cam, videoQualityFallback);
                }
                // Both types end here, with the camera's dynamic ranges read again and required to
                // be non-null.
                return new QualityCapabilities(resolved, type, Objects.requireNonNull(cam.supportedDynamicRanges()));
            }
        }
    }
}
