// Stand-in for a CameraX camera-pipe capture session; b.e is the scope its retries run in.
package s;

public class b2_2 {
    public static final class Scope {
        public Object e;
    }

    public final Scope b = new Scope();
}
