package quirks;

import java.util.ArrayList;

/** The device's quirks. */
public final class QuirkRegistry {
    private static final QuirkRegistry INSTANCE = new QuirkRegistry();
    public final ArrayList<Object> quirks = new ArrayList<>();

    public static QuirkRegistry instance() {
        return INSTANCE;
    }

    /** The first quirk of the given type, or null. */
    public Object lookup(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
