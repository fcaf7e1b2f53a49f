package camerainfo;

/** One audio encoding a camera profile offers. */
public final class AudioProfileInfo {
}
