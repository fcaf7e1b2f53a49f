// Stands in for CameraX's quirk of devices that crop more than asked.
package androidx.camera.camera2.compat.quirk;

public class ExtraCroppingQuirk {
}
