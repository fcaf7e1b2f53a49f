package outcome;

import kotlin.Unit;

/** The "no value" result, the same object as Unit.INSTANCE. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
