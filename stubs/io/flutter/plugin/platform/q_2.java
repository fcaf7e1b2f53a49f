// Stand-in for a Flutter engine platform-view part (machine-named): d sets whether it is active.
package io.flutter.plugin.platform;

public class q_2 {
    public boolean active;

    public void d(boolean active) {
        this.active = active;
    }
}
