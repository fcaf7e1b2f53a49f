// Stand-in for a CameraX camera-pipe request whose completion is d.
package s;

public class x1_2 {
    public final ga.r_2 d = new ga.r_2();
}
