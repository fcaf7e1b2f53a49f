// Stands in for CameraX's backported-fix quirk: a holds the lazily read set of backported fix ids.
package androidx.camera.core.internal.compat.quirk;

public class BackportedFixQuirk {
    public static final i9.i_2 a = new result.LazyValue(new app.camera.ConfigProvider(18));
}
