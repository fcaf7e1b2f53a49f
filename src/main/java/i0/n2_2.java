package i0;

import java.util.ArrayList;

/** Surfaces that can stream together. */
public final class n2_2 {
    public final ArrayList<o2_2> surfaces = new ArrayList<>();

    public void a(o2_2 surface) {
        surfaces.add(surface);
    }
}
