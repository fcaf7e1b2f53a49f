// Stand-in for CameraX's video output: it holds the current surface request; the camera side that serves it is not in this app.
package video;

import camerainfo.OutputSpec;
import capture.SurfaceRequestHandle;

public class VideoOutputController {
    public SurfaceRequestHandle surfaceRequest;
    public boolean surfaceFlag;
    public OutputSpec outputSpec;

    public void applySurface(SurfaceRequestHandle request, OutputSpec spec, boolean replaced) {
    }
}
