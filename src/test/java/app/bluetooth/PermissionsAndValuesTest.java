/*
 * Checks the permission helpers on ImageReaderRenderTarget, which read the app's declared
 * permissions and runtime grants through the context stored in textureEntry. The checker helper
 * rewrites the package's requested permissions in Robolectric's package manager, so each call
 * changes what every target sees for this app. Missing runtime permissions come back as a list,
 * and undeclared manifest permissions come back as one PlatformError.
 */
package app.bluetooth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionsAndValuesTest {
    static final String SCAN = "android.permission.BLUETOOTH_SCAN";
    static final String CONNECT = "android.permission.BLUETOOTH_CONNECT";
    static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    static final String COARSE = "android.permission.ACCESS_COARSE_LOCATION";
    static final String ADD = ". Please add these permissions to your AndroidManifest.xml file. See README.md for more information.";
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Replaces the declared permission list before building a target; with no arguments the
     * package declares nothing.
     */
    ImageReaderRenderTarget checker(String... declared) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions = declared;
        ImageReaderRenderTarget target = new ImageReaderRenderTarget();
        target.textureEntry = app;
        return target;
    }

    @Test
    public void missingRuntimePermissions() {
        ImageReaderRenderTarget target = checker(FINE, COARSE);
        // Without the location flag only scan and connect are required. With the flag, fine
        // location is added, but coarse is not listed even though it is also ungranted.
        assertEquals(List.of(SCAN, CONNECT), target.missingPermissions(false));
        assertEquals(List.of(SCAN, CONNECT, FINE), target.missingPermissions(true));
        shadowOf(app).grantPermissions(SCAN, CONNECT, FINE);
        assertEquals(List.of(), target.missingPermissions(true));
        // The location-only check names coarse when coarse is the only declared location
        // permission and it has not been granted.
        assertEquals(List.of(COARSE), checker(COARSE).missingLocationPermissions());
    }

    @Test
    public void undeclaredPermissionsGiveOneError() {
        // The app's own manifest declares them all.
        ImageReaderRenderTarget declared = new ImageReaderRenderTarget();
        declared.textureEntry = app;
        assertNull(declared.checkManifestPermissions(true));
        // With nothing declared, the details name every missing permission and join the two
        // location alternatives with "or"; the error code is the string "1".
        PlatformError e = checker().checkManifestPermissions(true);
        assertEquals(List.of("1", "Required permissions are not declared in AndroidManifest.xml",
                "Missing permissions: " + SCAN + ", " + CONNECT + ", " + FINE + " or " + COARSE + ADD),
                List.of(e.code, e.getMessage(), e.details));
        // Without the location flag, only the connect permission is undeclared once scan is
        // declared.
        assertEquals("Missing permissions: " + CONNECT + ADD, checker(SCAN).checkManifestPermissions(false).details);
        ImageReaderRenderTarget broken = new ImageReaderRenderTarget();
        // A context whose package manager throws shows that a failed lookup counts as not declared
        // rather than propagating.
        broken.textureEntry = new ContextWrapper(app) {
            @Override
            public PackageManager getPackageManager() {
                throw new IllegalStateException("gone");
            }
        };
        assertFalse(broken.isDeclaredInManifest(SCAN));
    }
}
