package outcome;

/** The "no value" result, the same object as i9.l_2.a. */
public final class UnitValue {
    public static final i9.l_2 INSTANCE = i9.l_2.a;
}
