// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (an AAR, machine-named fields): the app-wide lifecycle.
package androidx.lifecycle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    // started activities, resumed activities, pause sent, stop sent
    public int q, r;
    public boolean s, t;
    public final LifecycleRegistry v = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return v;
    }
}
