/*
 * Holds one shared FallbackPolicy, built with its no-argument constructor.
 */
package ranges;

import camerainfo.FallbackPolicy;

public final class DefaultFallbacks {
    public static final FallbackPolicy DEFAULT = new FallbackPolicy();
}
