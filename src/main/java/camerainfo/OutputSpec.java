package camerainfo;

/** The output a video surface request is for. */
public final class OutputSpec {
}
