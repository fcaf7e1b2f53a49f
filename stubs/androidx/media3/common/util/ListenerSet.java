// Stand-in for Media3's ListenerSet, here only its Event (what is sent to one listener) and ListenerHolder.
package androidx.media3.common.util;

import java.util.BitSet;

public final class ListenerSet {
    private ListenerSet() {
    }

    public interface Event {
        void invoke(Object listener);
    }

    /** The listener, the flags of the events sent to it, whether an event was sent, and whether it was released. */
    public static final class ListenerHolder {
        public final Object listener;
        public final Flags flagsBuilder = new Flags();
        public boolean needsIterationFinishedEvent;
        public boolean released;

        public ListenerHolder(Object listener) {
            this.listener = listener;
        }
    }

    public static final class Flags {
        public final BitSet set = new BitSet();

        public void add(int flag) {
            set.set(flag);
        }
    }
}
