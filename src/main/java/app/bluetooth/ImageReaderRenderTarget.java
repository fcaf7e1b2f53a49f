/*
 * Serves two roles over the same untyped fields. As a platform-view render target, it exposes an
 * ImageReader surface and a texture id, rebuilds the reader on resize and closes it on release. As
 * a permission helper, it uses textureEntry as a Context to list runtime Bluetooth and location
 * permissions that are not granted, and manifest declarations that are missing. Each method casts
 * the fields to the type it needs, so the object must hold the matching types for the methods that
 * are called.
 */
package app.bluetooth;

import android.content.Context;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import audio.AudioConfig;
import collections.ArrayExtensions;
import collections.IterableExtensions;
import common.ProcessorConfig;
import formats.TrackFormat;
import imaging.ImageReaderBuilders;
import permissions.PermissionStatus;

import io.flutter.plugin.platform.PlatformViewRenderTarget;
import io.flutter.plugin.platform.b_2;
import io.flutter.view.TextureRegistry;

import java.util.ArrayList;
import java.util.Objects;

public final class ImageReaderRenderTarget implements PlatformViewRenderTarget {
  /**
   * Cast to ImageTextureEntry by getId, resize and release, to Context by the permission methods,
   * and to TrackFormat by isRawAudio. A mismatched type throws ClassCastException at the cast.
   */
  public Object textureEntry;
  public Object handler;

  /**
   * Set to null by release and by resize before a new reader is assigned; getSurface casts it to
   * ImageReader.
   */
  public Object imageReader;
  public Object frameListener;

  public int width;
  public int height;

  public ImageReaderRenderTarget(TrackFormat textureEntry, TrackFormat imageReader, int width, int height, AudioConfig handler, ProcessorConfig frameListener) {
    this.textureEntry = textureEntry;
    this.imageReader = imageReader;
    this.width = width;
    this.height = height;
    this.handler = handler;
    this.frameListener = frameListener;
  }

  public ImageReaderRenderTarget() {}

  public static boolean isRawAudio(ImageReaderRenderTarget renderTarget) {
      // Objects.equals makes a null mimeType yield false instead of throwing.
      return Objects.equals(((TrackFormat) renderTarget.textureEntry).mimeType, "audio/raw");
  }

  @Override
  public long getId() {
    return ((TextureRegistry.ImageTextureEntry) textureEntry).id();
  }

  @Override
  public Surface getSurface() {
    return ((ImageReader) imageReader).getSurface();
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public void resize(int width, int height) {
    // A null reader always falls through, so the first call builds a reader even when the size is
    // unchanged.
    if (imageReader != null && this.width == width && this.height == height) {
      // The size has not changed, skip resize.
      return;
    }
    // Close the existing imageReader before creating a new one.
    if (imageReader != null) {
      ((TextureRegistry.ImageTextureEntry) textureEntry).pushImage(null);
      ((ImageReader) imageReader).close();
      imageReader = null;
    }
    this.width = width;
    this.height = height;
    Handler handler = (Handler) this.handler;
    b_2 listener = (b_2) this.frameListener;
    int sdkVersion = Build.VERSION.SDK_INT;
    ImageReader newReader;
    // On API 33 and up the reader is built through ImageReader.Builder helpers, and on 29 to 32
    // through another helper. Below 29 the call throws after width and height have been updated
    // and the old reader closed, which leaves imageReader null.
    if (sdkVersion >= 33) {
      ImageReaderBuilders.ensureLoaded();
      ImageReader.Builder builder = ImageReaderBuilders.newBuilder(this.width, this.height);
      ImageReaderBuilders.applyMaxImages(builder);
      ImageReaderBuilders.applyImageFormat(builder);
      ImageReaderBuilders.applyUsage(builder);
      newReader = builder.build();
      // Frame-available callbacks are delivered on the stored Handler.
      newReader.setOnImageAvailableListener(listener, handler);
    } else if (sdkVersion < 29) {
      throw new UnsupportedOperationException(
          "ImageReaderPlatformViewRenderTarget requires API version 29+");
    } else {
      newReader = androidx.lifecycle.i0_2.C(width, height);
      newReader.setOnImageAvailableListener(listener, handler);
    }
    imageReader = newReader;
  }

  // Location permissions that are declared in the manifest but not yet granted.
  public ArrayList missingLocationPermissions() {
    ArrayList list = new ArrayList<>();
    // Fine location takes precedence: when it is declared, coarse is never checked. Example: both
    // declared and neither granted gives [ACCESS_FINE_LOCATION]. Coarse is reported only when fine
    // is not declared at all.
    if (isDeclaredInManifest("android.permission.ACCESS_FINE_LOCATION")) {
      if (!isGranted("android.permission.ACCESS_FINE_LOCATION")) {
        list.add("android.permission.ACCESS_FINE_LOCATION");
        return list;
      }
    } else if (isDeclaredInManifest("android.permission.ACCESS_COARSE_LOCATION")
        && !isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
      list.add("android.permission.ACCESS_COARSE_LOCATION");
    }
    return list;
  }

  /**
   * Lists runtime permissions that still need granting. On API 31 and up it checks scan and
   * connect, and checks location only when includeLocation is true. Below 31 it checks the legacy
   * BLUETOOTH permission and always checks location. Example: API 30 with BLUETOOTH granted and
   * fine declared but not granted gives [ACCESS_FINE_LOCATION].
   */
  public ArrayList missingPermissions(boolean includeLocation) {
    ArrayList list = new ArrayList<>();
    if (Build.VERSION.SDK_INT >= 31) {
      if (!isGranted("android.permission.BLUETOOTH_SCAN")) {
        list.add("android.permission.BLUETOOTH_SCAN");
      }
      if (!isGranted("android.permission.BLUETOOTH_CONNECT")) {
        list.add("android.permission.BLUETOOTH_CONNECT");
      }
      if (includeLocation) {
        list.addAll(missingLocationPermissions());
      }
      return list;
    }
    if (!isGranted("android.permission.BLUETOOTH")) {
      list.add("android.permission.BLUETOOTH");
    }
    list.addAll(missingLocationPermissions());
    return list;
  }

  public boolean isGranted(String permission) {
    // Treats a check result of 0 as granted, which matches PackageManager.PERMISSION_GRANTED.
    return PermissionStatus.check((Context) this.textureEntry, permission) == 0;
  }

  public boolean isDeclaredInManifest(String permission) {
    Context context = (Context) this.textureEntry;
    try {
      // 4096 requests the declared permissions of the package.
      String[] requestedPermissions = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096).requestedPermissions;
      // A package that requests no permissions yields a null array, which counts as not declared.
      return requestedPermissions != null && ArrayExtensions.contains(requestedPermissions, permission);
    } catch (Exception e) {
      // Any lookup failure is logged and treated as not declared, so checkManifestPermissions then
      // reports that permission as missing.
      Log.e("PermissionHandler", "Error checking permission in manifest: " + e.getMessage());
      return false;
    }
  }

  /**
   * Checks manifest declarations only, not grants. It returns null when nothing is missing and
   * otherwise a FAILED error whose details name each gap. Either location permission satisfies the
   * location need, which applies on API 31 and up only when requireLocation is set and below 31
   * always. Example: API 33, requireLocation true, only BLUETOOTH_SCAN declared gives details
   * listing BLUETOOTH_CONNECT and the location pair.
   */
  public PlatformError checkManifestPermissions(boolean requireLocation) {
    int sdkVersion = Build.VERSION.SDK_INT;
    ArrayList list = new ArrayList<>();
    boolean fineDeclared = isDeclaredInManifest("android.permission.ACCESS_FINE_LOCATION");
    boolean coarseDeclared = isDeclaredInManifest("android.permission.ACCESS_COARSE_LOCATION");
    int locationDeclared;
    if (!fineDeclared && !coarseDeclared) {
      locationDeclared = 0;
    } else {
      locationDeclared = 1;
    }
    if (sdkVersion >= 31) {
      if (!isDeclaredInManifest("android.permission.BLUETOOTH_SCAN")) {
        list.add("android.permission.BLUETOOTH_SCAN");
      }
      if (!isDeclaredInManifest("android.permission.BLUETOOTH_CONNECT")) {
        list.add("android.permission.BLUETOOTH_CONNECT");
      }
      if (requireLocation && locationDeclared == 0) {
        list.add("android.permission.ACCESS_FINE_LOCATION or android.permission.ACCESS_COARSE_LOCATION");
      }
    } else {
      if (!isDeclaredInManifest("android.permission.BLUETOOTH")) {
        list.add("android.permission.BLUETOOTH");
      }
      if (locationDeclared == 0) {
        list.add("android.permission.ACCESS_FINE_LOCATION or android.permission.ACCESS_COARSE_LOCATION");
      }
    }
    if (!list.isEmpty()) {
      // Missing entries are joined with ", " in the order they were added.
      String details = "Missing permissions: " + IterableExtensions.joinToString(list, ", ", null, null, null, 62)
          + ". Please add these permissions to your AndroidManifest.xml file. See README.md for more information.";
      return ResultFactory.error(ErrorCode.FAILED, "Required permissions are not declared in AndroidManifest.xml", details);
    }
    return null;
  }

  @Override
  public void release() {
    // Clears the image and closes the reader as resize does. Afterwards textureEntry is null, so
    // getId and the permission methods cannot be used.
    if (imageReader != null) {
      ((TextureRegistry.ImageTextureEntry) textureEntry).pushImage(null);
      ((ImageReader) imageReader).close();
      imageReader = null;
    }
    textureEntry = null;
  }
}
