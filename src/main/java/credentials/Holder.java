/*
 * One object stands in for many unrelated callbacks and helpers: the kind fixed at construction
 * picks what goes into the shared value field, and most methods cast value to the single type they
 * need, so a method only works on a Holder built with the matching kind or value. Several methods
 * share one value: assignOnce fills what get reads; attachToRenderer, resume and
 * detachFromRenderer share one RenderView; peekScope, checkScope and checkComplete read one
 * ArrayDeque of scopes; readId3Tag reuses the ByteReader of kind 11 as its scan window.
 */
package credentials;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.os.Parcel;
import android.util.Log;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import blockstore.RestoreCallback;
import blockstore.RestoreClient;
import blockstore.RestoreServiceProxy;

import app.bluetooth.BleErrorCode;
import bluetooth.BleErrors;

import app.camera.ConfigProvider;
import app.camera.CredentialException;
import bridge.Operation;
import app.camera.ResultSink;
import bridge.Step;

import buffers.ByteReader;

import calls.BiCallback;

import com.google.android.gms.common.internal.BaseGmsClient;

import concurrent.PendingResult;

import core.ErrorCode;
import capture.StateFactory;

import decoding.HeaderListener;

import drm.DrmManager;
import drm.DrmSessions;

import encoding.ErrorReporter;

import events.EventHandler;

import exceptions.ClearStateException;

import extract.FrameHeaders;
import extract.ImageHints;
import extract.InputSource;

import factories.ValueFactory;

import faults.Faults;

import flows.Flows;
import flows.MutableState;

import functional.Mapper;

import futures.AsyncMapper;
import futures.FutureListener;
import futures.FutureUtils;

import guards.Guards;

import holders.Wrapper;

import id3.FramePredicate;
import id3.Id3Parser;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import util.Preconditions;

import logging.Logger;

import media.AdvertisingState;
import media.AudioFocusListener;
import media.TagData;
import media.TrackSet;

import parcels.ParcelHelper;

import period.ChildPeriod;
import period.MergedPeriod;

import provide.ValueSource;

import quirks.QuirkRegistry;

import rendering.RenderTarget;
import rendering.RenderView;

import restore.RestoreRequest;

import values.Empty;
import result.Failure;
import result.LazyValue;
import outcome.Outcome;

import selection.LensFacingFilter;
import selection.QuirkSet;

import sentinels.Sentinels;

import settings.DrmOptions;

import source.Loadable;
import source.ResultFactory;
import source.TrackGroupList;

import state.FinalState;
import state.PendingState;
import state.ProgressState;
import state.State;
import state.StateDefaults;

import symbols.Symbol;

public class Holder implements EventHandler,ResultCallback,FutureListener, ValueFactory, RenderTarget, io.flutter.plugin.editing.a_2, AsyncMapper, ResultFactory, BiCallback{
   public final int kind;
   public Object value;

   /**
    * Kinds with no case, including 6, get an Operation(21); kind 26 hands this Holder itself to
    * its ConfigProvider, and kind 27 looks its quirk up once, at construction.
    */
   public Holder(int kind){
      this.kind=kind;
      switch (this.kind){
         case 4:this.value=new AudioFocusListener(); break;
         case 5:this.value=new LinkedHashSet<Object>(); break;
         case 7:this.value= new ConcurrentHashMap<>(); break;
         case 11: this.value=new ByteReader(10); break;
         case 17: this.value=new ArrayDeque<Object>(16); break;
         case 22: this.value=new Object(); break;
         case 24: this.value= Flows.mutable(StateDefaults.NONE); break;
         case 26: this.value = new LazyValue(new ConfigProvider(this)); break;
         case 27: this.value= (ExtraCroppingQuirk) QuirkRegistry.instance().lookup(ExtraCroppingQuirk.class); break;
         default:this.value=new Operation(21);

      }
   }

   /**
    * getClass throws NullPointerException on a null context before value is stored.
    */
   public Holder(Context context) {
      this.kind = 0;
      context.getClass();
      this.value = context;
   }

   public Holder(UUID serviceUuid, int type, byte[] config, UUID[] ids) {
      this.kind = 2;
      this.value = serviceUuid;
   }


   /**
    * Used where the caller builds the value itself, such as the Wrapper, MergedPeriod, RenderView,
    * ResultSink or StreamConfigurationMap that the methods below cast to.
    */
   public Holder(int kind, Object value){
      this.kind=kind;
      this. value = value;
   }

   /**
    * Leaves value null, which is the state assignOnce requires before it stores a delegate.
    */
   public Holder(int kind, boolean dummy){
      this. kind= kind;
   }

   public Holder(QuirkSet quirks) {
      this.kind = 28;
      this.value = (IncorrectJpegMetadataQuirk) quirks.get(IncorrectJpegMetadataQuirk.class);
   }

   @Override
   public void onSuccess(Object unused) {
      switch (this.kind){
         case 6:{
            return;
         }
         default: return;
      }


   }

   @Override
   public void onFailure(Throwable error) {

      // Kind 6 treats value as an ErrorCode and closes it; any other kind reports through the
      // Wrapper's target, with code 1 for a MediaCodec.CodecException and code 0 for every other
      // error.
      switch (this.kind){
         case 6:{
            ((ErrorCode)this. value).close();
            return;
         }
         default:{
            if (error instanceof MediaCodec.CodecException) {
               MediaCodec.CodecException codecException = (MediaCodec.CodecException) error;
               ((ErrorReporter) ((Wrapper) this.value).target).report(1, codecException.getMessage(), codecException);
            } else {
               ((ErrorReporter) ((Wrapper) this.value).target).report(0, error.getMessage(),error);
            }
         }
      }
   }
   /**
    * getClass rejects a null config; the manager starts with an empty header map and a Step of
    * kind 14.
    */
   public static DrmManager create(DrmOptions config) {

      Step source = new Step(14);
      config.getClass();
      HashMap<String, String> headers = new HashMap<>();
      return new DrmManager(source, config, headers);
   }
   public DrmSessions checkRequest(AdvertisingState advertRequest) {
      advertRequest.configuration.getClass();
      advertRequest.configuration.getClass();
      return DrmSessions.UNSUPPORTED;
   }
   /**
    * Needs the LinkedHashSet of kind 5, which keeps filters in the order they were added; -1 fails
    * checkArgument with the message shown.
    */
   public void addLensFacing(int lensFacing) {
      StateFactory.checkArgument("The specified lens facing is invalid.", lensFacing != -1);
      ((LinkedHashSet) this.value).add(new LensFacingFilter(lensFacing));
   }
   /**
    * Returns null instead of throwing when decoding fails with an IOException; this Holder is
    * handed to the HeaderListener.
    */
   public Bitmap decodeImage(ByteBuffer buffer, ImageHints hints) {
      ImageDecoder.Source source = ImageDecoder.createSource(buffer);

      try {
         return ImageDecoder.decodeBitmap(source, new HeaderListener(this));
      } catch (IOException e) {
         Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", e);
         return null;
      }
   }
   /**
    * Ignores the handler argument and always reports the MergedPeriod held in value to that
    * period's own callback.
    */
   @Override
   public void onContinue(Loadable handler) {
      MergedPeriod period = (MergedPeriod) this.value;
      period.callback.onContinue(period);
   }


   /**
    * Delegates to the factory stored by assignOnce; before one is stored it signals an illegal
    * state.
    */
   @Override
   public Object get() {
      ValueSource source = (ValueFactory) this.value;
      if (source != null) {
         return source.get();
      } else {
         Guards.illegalState();
         return null;
      }
   }
   /**
    * Re-registers the view's display listener with its current renderer; with no renderer attached
    * it does nothing.
    */
   @Override
   public void resume() {
      RenderView view = (RenderView) this.value;
      FlutterRenderer flutterRenderer = view.renderer;
      if (flutterRenderer != null) {
         flutterRenderer.addIsDisplayingFlutterUiListener(view.displayListener);
      }
   }
   /**
    * Hides the view by setting alpha to 0, unregisters the listener and clears the renderer, so a
    * later resume does nothing until attachToRenderer runs again.
    */
   @Override
   public void detachFromRenderer() {
      RenderView view = (RenderView) this.value;
      view.view.setAlpha(0.0f);
      FlutterRenderer flutterRenderer = view.renderer;
      if (flutterRenderer != null) {
         flutterRenderer.removeIsDisplayingFlutterUiListener(view.displayListener);
      }
      view.renderer = null;
   }
   /**
    * Moves the listener off the previous renderer but does not register it with the new one;
    * resume has to follow for the new renderer to notify the view.
    */
   @Override
   public void attachToRenderer(FlutterRenderer flutterRenderer) {
      RenderView view = (RenderView) this.value;
      FlutterRenderer previousRenderer = view.renderer;
      if (previousRenderer != null) {
         previousRenderer.removeIsDisplayingFlutterUiListener(view.displayListener);
      }
      view.renderer = flutterRenderer;
   }

   /**
    * A successful clear carries no data, so the sink always receives an Outcome wrapping
    * Empty.INSTANCE.
    */
   @Override
   public void onResult(Object result) {result = (Void) result;
      (((ResultSink)value)).deliver(new Outcome(Empty.INSTANCE));
   }
   /**
    * The cast throws ClassCastException for any error that is not a ClearStateException; its
    * message becomes the detail of a CredentialException titled "Clear Failed".
    */
   @Override
   public void onError(Object error) {error = (ClearStateException) error;
      error.getClass();

      ResultSink sink = (ResultSink) (this.value);
      CredentialException exception = new CredentialException("Clear Failed", ((ClearStateException) error).getMessage());
      sink.deliver(new Outcome(new Failure(exception)));
   }

   /**
    * Runs the stored Mapper synchronously on the calling thread and wraps its result in an
    * already-completed future.
    */
   @Override
   public PendingResult apply(Object input) {
      return (FutureUtils.immediate(((Mapper)this.value).map(input)));
   }

   /**
    * t must be the RestoreClient and u the TaskSource whose RestoreCallback receives the remote
    * answer; value must be the RestoreRequest to send.
    */
   @Override
   public void accept(Object t, Object u) {
      try {
         RestoreRequest requestParcel = (RestoreRequest) this.value;
         BaseGmsClient googleApiClient = (RestoreClient)t;
         TaskSource requestCallback = (TaskSource) u;
         RestoreCallback callback = new RestoreCallback(requestCallback);
         RestoreServiceProxy service = (RestoreServiceProxy) googleApiClient.getService();

         // The write order (interface token, marker int, request, callback binder) is the layout
         // the remote service reads, so it must not change.
         Parcel parcel = Parcel.obtain();
         parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService");
         parcel.writeInt(ParcelHelper.marker);
         requestParcel.writeToParcel(parcel, 0);
         parcel.writeStrongBinder(callback);
         Parcel reply = Parcel.obtain();

         try {
            // Transaction code 4 with flags 0 is a blocking call; readException rethrows any
            // exception the remote side wrote into the reply.
            service.remote.transact(4, parcel, reply, 0);
            reply.readException();
         } finally {
            parcel.recycle();
            reply.recycle();
         }
      } catch (Throwable e) {
         // Any Throwable, checked or not, leaves unchanged and unwrapped, which lets this method
         // throw without declaring it.
         throw sneakyRethrow(e);
      }
   }


   /**
    * Used when a whole data item should be done: every scope pushed onto the stack must have been
    * popped, otherwise the message gives the depth and top scope.
    */
   public void checkComplete() throws IOException {
      ArrayDeque stack = (ArrayDeque) this.value;
      if (!stack.isEmpty()) {
         throw new IOException("data item not completed, stackSize: " + stack.size() + " scope: " + this.peekScope());
      }
   }
   /**
    * Passes when the top scope equals expectedScope or is any value other than -1 and -2; only
    * those two values, when not expected, raise the IOException.
    */
   public void checkScope(long expectedScope) throws IOException {
      long scope = this.peekScope();
      if (scope != expectedScope) {
         if (scope != -1L) {
            if (scope != -2L) {
               return;
            }
         }

         throw new IOException("expected non-string scope or scope " + expectedScope + " but found " + scope);
      }
   }
   /**
    * An empty stack reads as scope 0.
    */
   public long peekScope() {
      ArrayDeque stack = (ArrayDeque) this.value;
      return stack.isEmpty() ? 0L : (Long) stack.peek();
   }

   /**
    * Each prepared child calls this once; only the call that brings pendingCount to 0 builds the
    * merged track groups and tells the callback the period is ready.
    */
   public void finishBatch() {
      MergedPeriod period = (MergedPeriod)this.value;
      --period.pendingCount;
      if (period.pendingCount > 0) {
         return;
      }

      // First pass only counts groups so the array can be sized exactly; for two children with 2
      // and 3 groups, total is 5 and the second child's groups land at indices 2 to 4.
      int total = 0;
      ChildPeriod[] children = period.children;

      for (ChildPeriod child : children) {
         child.assertPrepared();
         total += child.trackGroups.length;
      }

      TrackSet[] groups = new TrackSet[total];
      int index = 0;
      children = period.children;

      for (ChildPeriod child : children) {
         child.assertPrepared();
         int count = child.trackGroups.length;

         for(int groupIndex = 0; groupIndex < count; ++groupIndex) {
            child.assertPrepared();
            groups[index++] = child.trackGroups.get(groupIndex);
         }
      }

      period.groups = new TrackGroupList(groups);
      period.callback.onReady(period);
   }
   /**
    * Each tag found restarts the scan after it. id3Bytes totals the header plus body of every tag
    * and the bytes skipped before it, and decoding ends with the peek position just past them.
    */
   public TagData readId3Tag(InputSource input, FramePredicate id3Decoder, int id3SearchLength) {
      // Needs the ByteReader of kind 11; reset(20) below may grow it, and the larger array stays
      // for later calls.
      ByteReader sharedBuffer = (ByteReader)this.value;
      int id3Bytes = 0;
      TagData metadata = null;

      while(true) {
         // attempts counts the bytes already stepped past since the last tag ended, and is the
         // stream offset of the current 10-byte window.
         int attempts = 0;

         while(true) {
            // The window occupies data[offset, offset + 10); with attempts 3 it is data[3, 13),
            // and the new byte lands at index 12.
            int offset = attempts % 10;
            int end = offset + 10;
            // after each ten bytes, the last nine are moved to the front of the buffer
            if (offset == 0 && attempts != 0) {
               byte[] data = sharedBuffer.data;
               System.arraycopy(data, 10, data, 0, 9);
            }

            int readLength;
            // The first look needs a full 10-byte header, after which the window slides by one
            // newly peeked byte per attempt.
            if (attempts == 0) {
               readLength = 10;
            } else {
               readLength = 1;
            }

            try {
               // makes the EOFException handler below legal
               if (false) {
                  throw (EOFException) null;
               }
               // Running out of input ends the scan quietly, returning what was decoded and
               // leaving the peek position just past the counted ID3 bytes.
               input.peek(sharedBuffer.data, end - readLength, readLength);
            } catch (EOFException e) {
               input.resetPeek();
               input.skipPeek(id3Bytes);
               return metadata;
            }

            sharedBuffer.setPosition(offset);
            sharedBuffer.setLimit(end);
            // A window holds 10 bytes, so this fails only if position or limit were set outside
            // the buffer.
            if (sharedBuffer.bytesLeft() < 3) {
               Faults.outOfRange(sharedBuffer.position, sharedBuffer.limit);
               return null;
            }

            int header = sharedBuffer.readUnsignedInt24();

            // Rewinds to the window start so the ID3 header bytes can be copied or read again as
            // an int.
            int tagStart = sharedBuffer.position -= 3;
            // 4801587 is 0x494433, the bytes 'I', 'D', '3'
            if (header == 4801587) {
               // Jumps over the 3 marker bytes plus the 3 version and flag bytes to the synchsafe
               // size, which excludes the 10-byte header.
               sharedBuffer.skip(6);
               int tagLength = sharedBuffer.readSynchsafeInt();
               int totalLength = tagLength + 10;
               // Only the first tag is decoded; later tags are stepped over with skipPeek but
               // still counted in id3Bytes.
               if (metadata == null) {
                  byte[] content = new byte[totalLength];
                  System.arraycopy(sharedBuffer.data, tagStart, content, 0, 10);
                  input.peek(content, 10, tagLength);
                  metadata = new Id3Parser(id3Decoder).decode(content, totalLength);
               } else {
                  input.skipPeek(tagLength);
               }

               // attempts adds the bytes skipped before this tag; breaking out restarts the inner
               // loop at attempts 0 right after the tag.
               id3Bytes += attempts + totalLength;
               break;
            }

            // The same window is tested as a frame header; a valid header stops the search at
            // once, keeping the bytes before it.
            if (FrameHeaders.frameSize(sharedBuffer.readInt()) == -1) {
               if (attempts == 0) {
                  // Grows the array to 20 bytes before the first slide needs indices beyond 10.
                  sharedBuffer.reset(20);
               }

               // With id3SearchLength 0 only offset 0 is tried; with 5, offsets 0 to 5 are tried
               // before giving up.
               if (++attempts <= id3SearchLength) {
                  continue;
               }
            }

            // Rewinds the peek and advances it only over the ID3 bytes counted, so the bytes
            // scanned after the last tag are read again by the caller.
            input.resetPeek();
            input.skipPeek(id3Bytes);
            return metadata;
         }
      }
   }

   /**
    * Returns null rather than an empty array when no map is held or the platform call throws
    * NullPointerException or IllegalArgumentException; otherwise each int is boxed in order.
    */
   public Integer[] getOutputFormats() {
      int[] outputFormats;
      try {
         outputFormats = this.value != null ? ((StreamConfigurationMap)this.value).getOutputFormats() : null;
      } catch (NullPointerException npe) {
         Logger.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", npe);
         outputFormats = null;
      } catch (IllegalArgumentException iae) {
         Logger.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", iae);
         outputFormats = null;
      }

      Integer[] boxed = null;
      if (outputFormats != null) {
         boxed = new Integer[outputFormats.length];

         for(int index = 0; index < outputFormats.length; ++index) {
            boxed[index] = outputFormats[index];
         }
      }

      return boxed;
   }
   /**
    * getClass throws NullPointerException on a null size even when no map is held; with no map the
    * duration is 0.
    */
   public long getMinFrameDuration(int output_format, Size size) {
      size.getClass();
      return this.value != null ? ((StreamConfigurationMap)this.value).getOutputMinFrameDuration(output_format, size) : 0L;
   }

   /**
    * Both size lookups return null when no StreamConfigurationMap is held.
    */
   public Size[] getHighResSizes(int format) {return this.value != null ? ((StreamConfigurationMap)this.value).getHighResolutionOutputSizes(format) : null;}
   public Size[] getOutputSizes(int format) {return this.value != null ? ((StreamConfigurationMap)this.value).getOutputSizes(format) : null;}


   /**
    * Reads the current value of the MutableState of kind 24 without copying it.
    */
   public State getState() {
      return (State)(((MutableState)this.value).current());
   }
   /**
    * Retries compareAndSet until no other thread changed the state in between, so concurrent
    * callers cannot lose an update.
    */
   public void updateMax(State input) {
      input.getClass();
      MutableState flow = (MutableState)this.value;
      Object current;
      Object next;
      do {
         current = flow.current();
         State currentState = (State) current;
         next = currentState;
         // A PendingState or the NONE default is always replaced; a ProgressState only by a
         // strictly higher priority, so priority 5 replaces 2 but an equal priority keeps the
         // current state; a FinalState is kept.
         if (next instanceof PendingState ? false : !Preconditions.areEqual(next, StateDefaults.NONE)) {
            if (!(next instanceof ProgressState)) {
               if (!(next instanceof FinalState)) {
                  Faults.unexpected();
                  return;
               }
            } else if (input.priority > currentState.priority) {
               next = input;
            }
         } else {
            next = input;
         }

         // Null is swapped for the sentinel before comparing, matching how the flow stores null.
         Symbol nullValue = Sentinels.NULL_VALUE;
         if (current == null) {
            current = nullValue;
         }

         if (next == null) {
            next = nullValue;
         }
      } while(!flow.compareAndSet(current, next));

   }
   /**
    * Needs the AudioFocusListener of kind 4; only a state in use is added to it.
    */
   public void updateState(int state, boolean isUsed) {
      AudioFocusListener listener = ((AudioFocusListener)this.value);
      if (isUsed) {
         listener.add(state);
      } else {
         listener.getClass();
      }

   }
   /**
    * Needs the ConcurrentHashMap of kind 7, which maps device ids to open BluetoothGatt
    * connections.
    */
   public boolean hasGatt(String deviceId) {
      return (BluetoothGatt)((ConcurrentHashMap)this.value).get(deviceId) != null;
   }
   /**
    * An id with no connection throws a DEVICE_NOT_FOUND Bluetooth error naming the id, instead of
    * returning null.
    */
   public BluetoothGatt getGatt(String deviceId) {
      BluetoothGatt gatt = (BluetoothGatt)((ConcurrentHashMap)this.value).get(deviceId);
      if (gatt == null) {
         throw BleErrors.create(BleErrorCode.DEVICE_NOT_FOUND, "Unknown deviceId: " + deviceId, null);
      } else {
         return gatt;
      }
   }
   /**
    * Stores the delegate only into an empty holder; a second call signals an illegal state, so get
    * always keeps reaching the first delegate.
    */
   public static void assignOnce(Holder holder, ValueFactory delegate) {
      if (((ValueFactory) holder.value) == null) {
         holder.value = delegate;
      } else {
         Guards.illegalState();
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
