// Stand-in for kotlinx.coroutines' Deferred: e gives the completed value.
package ga;

public class h0_2 {
    public Object value;

    public Object e() {
        return value;
    }
}
