package n;

import i0.n2_2;
import i0.o2_2;
import i0.p2;
import i0.r2_2;
import i0.s2_2;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Two-stream surface combinations. */
public final class e0_2 {
    private e0_2() {
    }

    /** A preview of size first with a stream of size second. */
    public static Collection a(p2 first, p2 second) {
        n2_2 combo = new n2_2();
        combo.a(o2_2.e(r2_2.PRIV, first, s2_2.e));
        combo.a(o2_2.e(r2_2.PRIV, second, s2_2.e));
        return CollectionsKt.listOf(combo);
    }
}
