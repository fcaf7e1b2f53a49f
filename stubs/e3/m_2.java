// Stand-in for Media3's ListenerSet.ListenerHolder: listener a, event flags b, c once an event was sent, d once released.
package e3;

import java.util.BitSet;

public final class m_2 {
    public final Object a;
    public final Flags b = new Flags();
    public boolean c;
    public boolean d;

    public m_2(Object a) {
        this.a = a;
    }

    public static final class Flags {
        public final BitSet set = new BitSet();

        public void a(int flag) {
            set.set(flag);
        }
    }
}
