package camerainfo;

/** How a missing video quality falls back to a supported one. */
public final class FallbackPolicy {
}
