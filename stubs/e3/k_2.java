// Stand-in for Media3's ListenerSet.Event: what is sent to one listener.
package e3;

public interface k_2 {
    void b(Object listener);
}
