package values;

/** The value of a call that completed with nothing to return. */
public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
