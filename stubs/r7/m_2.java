// Stand-in for Play Core's AppUpdateOptions: the update type, 1 immediate or 0 flexible.
package r7;

public class m_2 {
    public final int a;

    public m_2(int appUpdateType) {
        this.a = appUpdateType;
    }
}
