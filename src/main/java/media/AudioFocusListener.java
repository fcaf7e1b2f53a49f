package media;

import java.util.LinkedHashSet;

/** Records the states marked as used. */
public final class AudioFocusListener {
    public final LinkedHashSet<Integer> used = new LinkedHashSet<>();

    public void add(int state) {
        used.add(state);
    }
}
