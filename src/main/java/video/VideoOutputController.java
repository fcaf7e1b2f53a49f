package video;

import camerainfo.OutputSpec;
import capture.SurfaceRequestHandle;

/** The video output's current surface request; the camera side that serves it is not part of this app. */
public class VideoOutputController {
    public SurfaceRequestHandle surfaceRequest;
    public boolean surfaceFlag;
    public OutputSpec outputSpec;

    public void applySurface(SurfaceRequestHandle request, OutputSpec spec, boolean replaced) {
    }
}
