// Stand-in for the CameraX camera-pipe block that retries a session request; the retry itself is not rebuilt.
package s;

public final class z1_2 implements Runnable {
    public final b2_2 session;
    public final m2_2 config;
    public final x1_2 request;

    public z1_2(b2_2 session, m2_2 config, x1_2 request, Object continuation) {
        this.session = session;
        this.config = config;
        this.request = request;
    }

    @Override
    public void run() {
    }
}
