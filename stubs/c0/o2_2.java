// Stand-in for a CameraX use-case configuration that merges itself with a source's pair of settings.
package c0;

public interface o2_2 {
    Object p(i0.c0_2 source, Object first, Object second);
}
